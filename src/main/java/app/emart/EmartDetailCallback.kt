/*
 * Passes transaction-request events to EmartViewModel: the loading flag is set directly, and error
 * text and the returned StudentTransaction are posted to LiveData for observers to pick up.
 */
package app.emart

import app.api.request.PaymentRequest
import app.payment.ResponseGenerateStudentTransaction.StudentTransaction

class EmartDetailCallback(private val viewModel: EmartViewModel) : PaymentRequest.TransactionCallback {

    override fun onLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun onError(message: String?) {
        viewModel.error.postValue(message)
    }

    override fun onSuccess(data: StudentTransaction?) {
        viewModel.detail.postValue(data)
    }
}
