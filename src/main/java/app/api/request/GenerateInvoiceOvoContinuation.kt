package app.api.request

import app.payment.RequestInvoice
import kotlinx.coroutines.CoroutineScope

suspend fun generateInvoiceOvo(
    token: String,
    code: String,
    form: RequestInvoice,
    callback: PaymentRequest.ComponentCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiPayment::class.java)
        .generateInvoice(token, 80, code, 416, 80, form)

    val body = response.body()
    // response.isSuccessful is not checked here. Any non-null body with status 200 counts as success.
    if (body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.onError(body?.message ?: response.message())
    }
    // Runs after both outcomes.
    callback.onLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class GenerateInvoiceOvoContinuation(
    private val token: String,
    private val code: String,
    private val form: RequestInvoice,
    private val callback: PaymentRequest.ComponentCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generateInvoiceOvo(token, code, form, callback)
}
