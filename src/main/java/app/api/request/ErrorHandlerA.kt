package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for academic API calls (used with [ApiAcademicRequest]).
 */
class ErrorHandlerA(private val callback: ApiAcademicRequest.ListCallbackO) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Runs for exceptions not caught inside the coroutine; onFinished(false) comes before onError,
     * which may receive a null message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        f_2.b()
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
