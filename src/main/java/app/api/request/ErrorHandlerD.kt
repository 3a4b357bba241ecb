package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for employee absence-store calls (used with [ApiEmployeeRequest]).
 */
class ErrorHandlerD(private val callback: ApiEmployeeRequest.CourseCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Registered under CoroutineExceptionHandler.Key, so it replaces any other handler in the same
     * context; onFinished(false) precedes onError.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        f_2.b()
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
