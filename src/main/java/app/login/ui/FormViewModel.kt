/*
 * Runs sign-in requests and publishes their state. login or signInGoogle sets loading, then starts
 * the request in a fresh coroutine scope that carries an error handler. callback posts loading,
 * errors and the result into LiveData, which the screen observes.
 */
package app.login.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.CourseModel
import api.response.RequestLoginEmail
import api.response.RequestLoginGoogle
import api.response.RequestLoginPhone
import api.response.RequestLoginUsername
import api.response.ResponseLoginGuest
import app.api.request.AuthErrorHandler3
import app.api.request.AuthRequests
import app.api.request.LoginErrorHandler
import app.api.request.loginEmail
import app.api.request.loginPhone
import app.api.request.loginUsername
import app.api.request.loginWithGoogle
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State of the sign-in screens. The logo is shown through hintRes and imageRes, and hidden
 * follows loading, so the login button hides while a request runs.
 */
open class FormViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val logo = ObservableField<Int>()
    /**
     * hintRes and imageRes are the same field object as logo, so setting any one of the three
     * changes all of them.
     */
    @JvmField val hintRes = logo
    @JvmField val imageRes = logo
    @JvmField val loading = MutableLiveData<Boolean>()
    /**
     * The same LiveData object as loading, not a copy.
     */
    @JvmField val hidden = loading
    @JvmField val rememberMeChecked = ObservableField<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    @JvmField val loginResult = MutableLiveData<CourseModel.BillingInvoice>()
    @JvmField val guestLogin = MutableLiveData<ResponseLoginGuest.DataGuest>()
    @JvmField val navigateBack = MutableLiveData<Boolean>()

    /**
     * Uses postValue because the requests run in coroutines that may call back off the main
     * thread.
     */
    private val callback = object : AuthRequests.ProfileCallback, AuthRequests.UserCallback {
        override fun setLoading(isLoading: Boolean) {
            loading.postValue(isLoading)
        }

        override fun showError(message: String?) {
            errorMessage.postValue(message)
        }

        override fun onSuccess(data: CourseModel.BillingInvoice?) {
            loginResult.postValue(data)
        }
    }

    /**
     * Signs in by email when [user] is an email address, by phone when it is a number starting
     * with 0 or +, and by username otherwise.
     */
    fun login(user: String, password: String) {
        // Posted before the request starts, so the screen shows loading at once.
        callback.setLoading(true)
        val scope = CoroutineScope(LoginErrorHandler(callback))
        when {
            android.util.Patterns.EMAIL_ADDRESS.matcher(user).matches() ->
                scope.launch { loginEmail(RequestLoginEmail(user, password, 416), callback) }
            // The regex must match the whole string. "08123" and "+628123" go to phone login,
            // while "0" alone or "+62 812" fall through to username login.
            user.matches(Regex("[+0][0-9]+")) ->
                scope.launch { loginPhone(RequestLoginPhone(user, password, 416), callback) }
            else ->
                scope.launch { AuthRequests.loginUsername(RequestLoginUsername(user, password, 416), callback) }
        }
    }

    fun signInGoogle(idToken: String?) {
        callback.setLoading(true)
        // Uses its own error handler type. A null idToken is passed on as it is.
        CoroutineScope(AuthErrorHandler3(callback))
            .launch { loginWithGoogle(RequestLoginGoogle(idToken, 416), callback) }
    }
}
