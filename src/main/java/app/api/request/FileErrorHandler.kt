/*
 * Coroutine exception handler for a report list: it logs the trace, calls onFinished(false), and
 * then calls onError with the exception message, which may be null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FileErrorHandler(private val callback: ApiCallbacks.ReportListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
