/*
 * Stores the current user's profile response in the view model, posting both its profile part and
 * the whole object.
 */
package app.administration

import app.api.request.AuthRequests
import api.response.CourseModel.BillingInvoice

class ProfileViewModelCallback(private val viewModel: AdministrationViewModel) : AuthRequests.MeCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: BillingInvoice?) {
        // postValue lets the request call back from any thread. With null data, both LiveData
        // values become null.
        viewModel.profile.postValue(data?.profile)
        viewModel.employeeData.postValue(data)
    }
}
