/*
 * Maps an uncaught coroutine failure onto a ClassListCallback. Keyed as the context's
 * CoroutineExceptionHandler, it logs the trace, reports finished with false and then passes along
 * the exception message.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeleteErrorHandler(
    listener: ApiCallbacks.ClassListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    private val callback: ApiCallbacks.ClassListCallback = listener

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        // The message is nullable and is forwarded without a fallback.
        callback.onError(exception.message)
    }

}
