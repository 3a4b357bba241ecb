/*
 * Forwards payment request events into ConfirmViewModel: loading state goes to an observable
 * field, while errors and the created invoice are posted to LiveData.
 */
package app.ui

import app.api.request.PaymentRequest
import app.payment.ResponseGenerateInvoice

class AltPaymentRequestCallback(private val viewModel: ConfirmViewModel) : PaymentRequest.ComponentCallback {

    override fun onLoading(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ResponseGenerateInvoice.DataInvoice?) {
        viewModel.paymentData.postValue(data)
    }
}
