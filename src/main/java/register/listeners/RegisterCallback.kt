package register.listeners

import api.response.CourseModel
import app.api.request.AuthRequests

/**
 * Reports a registration, by form or by Google, into the register screen's state.
 */
class RegisterCallback(private val vm: RegisterViewModel) : AuthRequests.ProfileCallback, AuthRequests.UserCallback {
    override fun setLoading(isLoading: Boolean) {
        vm.loading.postValue(isLoading)
    }

    override fun showError(message: String?) {
        vm.message.postValue(message)
    }

    override fun onSuccess(data: CourseModel.BillingInvoice?) {
        vm.registered.postValue(true)
    }
}
