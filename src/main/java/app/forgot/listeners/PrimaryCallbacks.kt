package app.forgot.listeners

import app.api.request.AuthRequests
import app.response2.ResponseGlobal

class PrimaryCallbacks(
    val state: PopupState
) : AuthRequests.RoleCallback {

    override fun setLoading(value: Boolean) {
        // The loading flag is written into dismissed.
        state.dismissed.setValue(value)
    }

    override fun showError(message: String) {
        state.message.setValue(message)
    }

    override fun onSuccess(response: ResponseGlobal) {
        // This is the only difference from SecondaryCallbacks, which posts to secondaryAction.
        state.primaryAction.setValue(response)
    }
}
