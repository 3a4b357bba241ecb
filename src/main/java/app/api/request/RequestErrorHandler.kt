/*
 * Exception handler for daily report requests: it prints the uncaught exception, passes its
 * message, which may be null, to showError, and then calls setLoading(false), in that order.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RequestErrorHandler(
    private val callback: AcademicRequest.DailyReportListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
