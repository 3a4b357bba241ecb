package app.forgot.listeners

import app.api.request.AuthRequests
import app.response2.ResponseGlobal

class SecondaryCallbacks(
    val state: PopupState
) : AuthRequests.RoleCallback {

    override fun setLoading(value: Boolean) {
        state.dismissed.setValue(value)
    }

    override fun showError(message: String) {
        state.message.setValue(message)
    }

    override fun onSuccess(response: ResponseGlobal) {
        // Success posts to secondaryAction; everything else matches PrimaryCallbacks.
        state.secondaryAction.setValue(response)
    }
}
