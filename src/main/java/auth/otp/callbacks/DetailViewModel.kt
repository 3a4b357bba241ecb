package auth.otp.callbacks

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.response2.ResponseGlobal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.AuthErrorHandler
import app.api.request.AuthRequests
import api.response.ResponseOtp
import retrofit2.HttpException
import app.util.AppPreferences

/**
 * Sends an OTP for the stored user; result gets the response, while item is filled through
 * DetailListener.
 */
class DetailViewModel(var repository: AppPreferences) : BaseObservable() {

    var loading = ObservableField<Boolean>()
    var message = MutableLiveData<String>()
    var result = MutableLiveData<ResponseOtp>()
    var item = MutableLiveData<ResponseGlobal>()

    fun load(type: Int?) {

        val userId = repository.getUsersId()
        val callback = object : AuthRequests.TokenCallback {
            override fun setLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun showError(message: String?) {
                this@DetailViewModel.message.value = message
            }

            override fun onSuccess(item: ResponseOtp?) {
                this@DetailViewModel.result.value = item
            }
        }
        // Loading goes on before launching, so observers see it before the request runs.
        callback.setLoading(true)

        try {
            CoroutineScope(AuthErrorHandler(callback)).launch {
                AuthRequests.sendOtp(userId, type, callback)
            }
        } catch (e: HttpException) {
            callback.setLoading(false)
            // HttpException.message() gives the HTTP status message, not the exception's message
            // property.
            callback.showError(e.message())
        }

    }

}
