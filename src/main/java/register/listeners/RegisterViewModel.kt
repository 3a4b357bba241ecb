/*
 * Holds the register screen's observable state and starts Google registration. signInGoogle
 * switches loading on, then launches the request in a fresh scope. That scope's error handler and
 * the request report through the same RegisterCallback, which posts loading, message and
 * registered.
 */
package register.listeners

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.RequestRegisterGoogle
import app.api.request.LoginErrorHandler2
import app.api.request.registerGoogleContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State of the register screen; the logo is shown through imageRes.
 */
class RegisterViewModel : BaseObservable() {
    @JvmField val logo = ObservableField<Int>()
    /**
     * imageRes is the same field object as logo, so setting either one changes both.
     */
    @JvmField val imageRes = logo
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val message = MutableLiveData<String?>()
    @JvmField val registered = MutableLiveData<Boolean>()

    /**
     * Registers with the Google account's ID token.
     */
    fun signInGoogle(idToken: String?) {
        val callback = RegisterCallback(this)
        callback.setLoading(true)
        CoroutineScope(LoginErrorHandler2(callback))
            .launch { registerGoogleContinuation(RequestRegisterGoogle(idToken, 416), callback) }
    }
}
