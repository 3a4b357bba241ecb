/*
 * Posts a caller-built invoice request and reports through the payment component callback; the
 * class below wraps it as a launch block. A 2xx response whose status is not 200 gives onError the
 * body's own message, and a non-2xx response gives the HTTP reason phrase. onLoading(false) closes
 * every call that returns.
 */
package app.api.request

import app.payment.RequestInvoice
import app.ui.util.AppUtils
import kotlinx.coroutines.CoroutineScope

suspend fun generateInvoice(token: String, body: RequestInvoice, callback: PaymentRequest.ComponentCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiPayment::class.java)

    val groupData = AppUtils.itemDiffCallback

    val response = apiService.generateInvoice(token, 80, body)
    if(response.isSuccessful) {
        // From here on this local shadows the parameter named body.
        val body = response.body()
        if(body != null && body.status == 200) {
            callback.onSuccess(body.data)
        } else {
            callback.onError(body?.message)
        }
    } else {
        callback.onError(response.message())
    }

    callback.onLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class GenerateInvoiceRequest(
    private val token: String,
    private val body: RequestInvoice,
    private val callback: PaymentRequest.ComponentCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generateInvoice(token, body, callback)
}
