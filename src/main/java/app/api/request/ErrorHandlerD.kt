package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for employee absence-store calls (used with [ApiCallbacks]).
 */
class ErrorHandlerD(private val callback: ApiCallbacks.CourseCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Registered under CoroutineExceptionHandler.Key, so it replaces any other handler in the same
     * context; onFinished(false) precedes onError.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
