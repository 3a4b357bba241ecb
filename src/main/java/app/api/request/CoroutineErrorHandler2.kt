/*
 * Handles a coroutine's uncaught exception by printing its stack trace, then calling
 * onFinished(false) before onError, which is the reverse of CoroutineErrorCallbackHandler's order.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler2(private val listener: ScoringRequest.ReportCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        listener.onFinished(false)
        listener.onError(exception.message)
    }
}
