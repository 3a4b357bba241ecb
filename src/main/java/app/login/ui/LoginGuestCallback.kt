/*
 * Forwards a guest login's loading flag, error message and result into the view model's LiveData
 * with postValue, so these methods can be called from any thread.
 */
package app.login.ui

import api.response.ResponseLoginGuest
import app.api.request.AuthRequests

/**
 * Reports the guest login into the guest form's state.
 */
class LoginGuestCallback(private val vm: LoginGuestViewModel) : AuthRequests.SessionCallback {
    override fun setLoading(isLoading: Boolean) {
        vm.loading.postValue(isLoading)
    }

    override fun showError(message: String?) {
        vm.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ResponseLoginGuest.DataGuest?) {
        vm.guestLogin.postValue(data)
    }
}
