/*
 * Installed in a launch context, it takes uncaught report failures, prints the trace, calls
 * onFinished(false), then passes the exception message, which may be null, to onError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ScoringErrorHandler4(val callback: ScoringRequest.ReportCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
