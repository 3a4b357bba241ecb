/*
 * Coroutine exception handler for a payment list. It logs the trace and reports the message before
 * calling onLoading(false), the reverse of the loading-then-error order used by the other handlers
 * here that report errors.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReportErrorHandler2(private val callback: PaymentRequest.ListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onError(exception.message)
        callback.onLoading(false)
    }
}
