/*
 * Adapts AcademicRequest's loan-history callback onto DashboardViewModel, setting the flags
 * directly and posting the error and items so they can arrive from any thread.
 */
package dashboard

import app.api.request.AcademicRequest
import app.library.ResponseOPACLoanHistory

class ViewModelBridge (
    val viewModel: DashboardViewModel) : AcademicRequest.LoanHistoryListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.error.postValue(message)
    }

    override fun onSuccess(items: List<ResponseOPACLoanHistory.DataLoanHistory?>?) {
        // For [a, null], empty is false and the posted items are [a]; a list holding only nulls
        // gives false and an empty list.
        viewModel.empty.set(items.isNullOrEmpty())
        viewModel.items.postValue(items?.filterNotNull())
    }
}
