/*
 * Coroutine exception handler for a NoteListCallback. On an uncaught exception it prints the
 * trace, calls onFinished(false), then calls onError with the exception message, which may be
 * null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CallbackErrorHandler(private val callback: ApiCallbacks.NoteListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
