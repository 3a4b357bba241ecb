/*
 * Exception handler for AbsenceListCallback requests: it prints an uncaught exception, ends
 * loading with onFinished(false), then gives onError the message, which may be null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LeaveErrorHandler(
    private val callback: ApiCallbacks.AbsenceListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
