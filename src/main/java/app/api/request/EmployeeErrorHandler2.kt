/*
 * Exception handler for coroutines that feed a LessonListCallback: it prints an uncaught
 * exception, ends loading with onFinished(false), and passes the message, which may be null, to
 * onError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmployeeErrorHandler2(
    private val callback: ApiCallbacks.LessonListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
