/*
 * Handles uncaught coroutine failures for a NoteCallback. As the context's
 * CoroutineExceptionHandler element, it prints the stack trace, signals finished with false and
 * then forwards the message to onError.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BindErrorHandler(
    agendaCallback: ApiCallbacks.NoteCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    private val callback: ApiCallbacks.NoteCallback = agendaCallback

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        // This may forward null when the throwable carries no message.
        callback.onError(exception.message)
    }

}
