/*
 * Forwards the token request's callbacks into PaymentViewModel. Loading is set directly on the
 * observable field, while the error and the token are posted to LiveData, so they may arrive from
 * any thread.
 */
package paymentmodel

import app.api.request.PaymentRequest
import app.payment.TokenPaymentResponse
import payment.PaymentViewModel

/**
 * Reports the gateway token request into the web payment page's state.
 */
class PaymentRequestCallback(private val vm: PaymentViewModel) : PaymentRequest.HistoryCallback {
    fun setLoading(loading: Boolean) {
        vm.loading.set(loading)
    }

    override fun onLoading(loading: Boolean) = setLoading(loading)

    override fun onError(message: String?) {
        vm.errorMessage.postValue(message)
    }

    override fun onSuccess(token: TokenPaymentResponse.TokenPayment?) {
        vm.tokenPayment.postValue(token)
    }
}
