/*
 * Relays each stage of the current-user request into the shared SessionViewModel: the loading flag
 * is set directly, while errors and the invoice's classData are posted to LiveData.
 */
package academic

import api.response.CourseModel
import app.api.request.AuthRequests

class AcademicEmployeeCallbacks(private val viewModel: SessionViewModel) : AuthRequests.MeCallback {
    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: CourseModel.BillingInvoice?) {
        viewModel.dataState.postValue(data?.classData)
    }
}
