/*
 * Installed in a coroutine context, this handler reports an uncaught failure to an
 * ApiCallbacks.TaskCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerEmployee(callback: ApiCallbacks.TaskCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: ApiCallbacks.TaskCallback =callback

    /**
     * Ends the task with onFinished(false) before passing on the message, which is null for
     * exceptions created without one.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
