/*
 * When a student-list coroutine throws, this handler logs the stack trace, ends loading through
 * onFinished(false), and passes the exception's message to the callback.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StudentListErrorHandler(
    private val callback: ApiCallbacks.StudentListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        // The message may be null and is forwarded unchanged.
        callback.onError(exception.message)
    }
}
