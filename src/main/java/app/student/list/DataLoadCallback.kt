/*
 * Forwards payment-request results into the student list view model: loading state to an
 * observable field, error text to LiveData, and whether any invoice came back. Counts are ignored.
 */
package app.student.list

import app.payment.InvoiceItem
import app.api.request.PaymentRequest

class DataLoadCallback(private val viewModel: StudentListViewModel) : PaymentRequest.PaymentCallback {

    override fun onLoading(show: Boolean) {
        viewModel.loading.set(show)
    }

    override fun onError(error: String?) {
        viewModel.errorMessage.postValue(error)
    }

    override fun onGroupsLoaded(result: List<InvoiceItem>) {
        viewModel.hasData.postValue(result.isNotEmpty())
    }

    override fun onCount(count: Int?) {
    }
}
