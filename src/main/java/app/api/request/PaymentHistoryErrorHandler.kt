package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A failed payment-history request ends the loading state and reports its message.
 */
class PaymentHistoryErrorHandler(
    private val callback: PaymentRequest.ListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onLoading(false)
        callback.onError(exception.message)
    }
}
