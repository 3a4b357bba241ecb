package payment

import app.api.request.PaymentRequest
import app.payment.TokenPaymentResponse

/** Routes the gateway token request's loading state, error text and token into the view model. */
class PaymentRequestCallback(private val viewModel: PaymentViewModel) : PaymentRequest.HistoryCallback {

    fun setLoading(loading: Boolean) = viewModel.loading.set(loading)

    override fun onLoading(loading: Boolean) = setLoading(loading)

    override fun onError(message: String?) = viewModel.errorMessage.postValue(message)

    override fun onSuccess(token: TokenPaymentResponse.TokenPayment?) = viewModel.tokenPayment.postValue(token)
}
