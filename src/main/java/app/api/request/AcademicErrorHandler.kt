/*
 * Reports an uncaught coroutine failure to a VisitorHistoryListCallback. Placed in a coroutine
 * context under the CoroutineExceptionHandler key, it prints the stack trace, clears loading and
 * then shows the error.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AcademicErrorHandler(
    scheduleViewCallback: AcademicRequest.VisitorHistoryListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    private val callback: AcademicRequest.VisitorHistoryListCallback = scheduleViewCallback

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        // The exception message may be null, and it is passed on unchanged.
        callback.showError(exception.message)

    }

}
