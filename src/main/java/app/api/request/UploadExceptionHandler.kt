/*
 * Turns an uncaught coroutine failure into callback calls: it prints the stack trace, marks the
 * request finished with false, then passes the exception message, which may be null, to onError.
 */
package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement

class UploadExceptionHandler(
    private val callback: ScoringRequest.ReportCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }

}
