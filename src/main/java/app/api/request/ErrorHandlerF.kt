package app.api.request

import absence.view.AbsenceDetailCallback
import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for student class-absence update calls (used with [ApiEmployeeRequest]).
 */
class ErrorHandlerF(private val callback: AbsenceDetailCallback) :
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
