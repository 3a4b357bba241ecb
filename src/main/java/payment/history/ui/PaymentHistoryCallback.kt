/*
 * Routes the payment-history request's callbacks into PaymentHistoryState: the loading flag, error
 * messages, the empty flag and the list's non-null entries.
 */
package payment.history.ui

import app.api.request.PaymentRequest
import app.payment.PaymentHistoryResponse.PaymentHistoryData

class PaymentHistoryCallback(private val viewModel: PaymentHistoryState) : PaymentRequest.ListCallback {
    override fun onLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onListSuccess(list: List<PaymentHistoryData?>?) {
        // A null list sets empty to null, not true. Null entries still count toward the size, so a
        // list holding only nulls sets empty to false but posts an empty list.
        viewModel.empty.set(list?.isEmpty())
        viewModel.historyItems.postValue(list?.filterNotNull()?.toMutableList())
    }

}
