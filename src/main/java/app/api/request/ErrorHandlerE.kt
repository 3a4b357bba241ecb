package app.api.request

import app.scheduledetail.DetailCallback
import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for schedule-class detail calls (used with [ApiEmployeeRequest]).
 */
class ErrorHandlerE(private val callback: DetailCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Runs for exceptions not caught inside the coroutine; onFinished(false) is sent first, then
     * onError with a message that may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        f_2.b()
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
