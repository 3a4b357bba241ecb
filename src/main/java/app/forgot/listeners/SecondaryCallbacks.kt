/*
 * Does the same as PrimaryCallbacks on the same PopupState, except that success goes to
 * secondaryAction, so observers can tell the two requests apart.
 */
package app.forgot.listeners

import app.api.request.AuthRequests
import app.response2.ResponseGlobal

class SecondaryCallbacks(
    val state: PopupState
) : AuthRequests.RoleCallback {

    override fun setLoading(value: Boolean) {
        state.dismissed.postValue(value)
    }

    override fun showError(message: String?) {
        state.message.postValue(message)
    }

    override fun onSuccess(response: ResponseGlobal) {
        state.secondaryAction.postValue(response)
    }
}
