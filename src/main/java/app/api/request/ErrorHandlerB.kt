package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for auth flows (used with [AuthRequests]).
 */
class ErrorHandlerB(private val callback: AuthRequests.TokenCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Runs for exceptions not caught inside the coroutine; loading is cleared before the error
     * shows, and the message may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
