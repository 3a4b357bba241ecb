/*
 * Drives a one-time-password flow: load sends a code for a student, signUp checks the entered pin,
 * and forgot sends the code again. Each request sets loading to true and then starts a coroutine.
 * Its callback or exception handler reports the outcome through loading, message, result or item.
 * load must run before signUp so that studentId is set.
 */
package auth.otp.callbacks

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.response2.ResponseGlobal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.request.ErrorHandlerB
import app.api.request.SendOtpRequest
import app.api.request.VerifyExceptionHandler
import app.api.request.VerifyOtpContinuation
import app.api.request.AuthRequests
import api.response.ResponseOtp
import retrofit2.HttpException
import app.util.AppPreferences

class DetailViewModel(var repository: AppPreferences) : BaseObservable() {

    @JvmField var loading = ObservableField<Boolean>()
    var message = MutableLiveData<String>()
    var result = MutableLiveData<ResponseOtp>()
    var item = MutableLiveData<ResponseGlobal>()

    // The student the last OTP was sent for; verification and a resend use it.
    private var studentId: Int? = null

    /**
     * Saves type as studentId before sending, so that signUp and forgot use the same student; a
     * null type is saved as well.
     */
    fun load(type: Int?) {
        studentId = type

        val userId = repository.getUsersId()
        val callback = object : AuthRequests.TokenCallback {
            override fun setLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun showError(message: String?) {
                this@DetailViewModel.message.postValue(message)
            }

            override fun onSuccess(item: ResponseOtp?) {
                this@DetailViewModel.result.postValue(item)
            }
        }
        callback.setLoading(true)

        // launch returns before its block runs, so this catch only sees failures while the
        // coroutine starts; failures inside the block go to the ErrorHandlerB context instead.
        try {
            CoroutineScope(ErrorHandlerB(callback)).launch {
                SendOtpRequest(userId, type, callback).run()
            }
        } catch (e: HttpException) {
            callback.setLoading(false)
            callback.showError(e.message())
        }

    }

    /**
     * Verifies a complete six-digit [pin] for the student, with [secret] as the device secret;
     * the answer goes to item, a failure to message.
     */
    fun signUp(pin: String, secret: String) {
        // A pin of any other length is ignored with no change to loading or message; for example
        // "12345" returns here.
        if (pin.length != 6) {
            return
        }
        // DetailListener sends the verification answer to item and errors to message on this view
        // model.
        val callback = DetailListener(this)
        callback.setLoading(true)
        CoroutineScope(VerifyExceptionHandler(callback))
            .launch(block = VerifyOtpContinuation(repository.getUsersId(), studentId, pin, secret, callback))
    }

    /**
     * Sends the OTP again.
     */
    fun forgot() {
        // Reuses the studentId saved by the last load, so calling this before any load sends with
        // a null student.
        load(studentId)
    }

}
