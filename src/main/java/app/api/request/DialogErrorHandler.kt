/*
 * Coroutine exception handler for a NoteCallback. On an uncaught exception it prints the stack
 * trace, calls onFinished(false) and passes the exception message, possibly null, to onError.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DialogErrorHandler(private val callback: ApiCallbacks.NoteCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
