/*
 * Coroutine exception handler for transaction requests: it prints an uncaught exception's stack
 * trace, reports its message, which may be null, through onError, and only then clears loading.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentErrorHandler3(
    val callback: PaymentRequest.TransactionCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onError(exception.message)
        callback.onLoading(false)
    }
}
