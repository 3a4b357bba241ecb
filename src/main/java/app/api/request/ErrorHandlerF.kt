package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for student class-absence update calls (used with [ApiCallbacks]).
 */
class ErrorHandlerF(private val callback: ApiCallbacks.StudentCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Runs for exceptions not caught inside the coroutine; onFinished(false) is sent first, then
     * onError with a message that may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
