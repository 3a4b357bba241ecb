/*
 * Handles an uncaught coroutine failure for a summary callback. It prints the stack trace and
 * shows the exception message, which may be null, before turning loading off.
 */
package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement

class ScheduleExceptionHandler(
    private val callback: AcademicRequest.SummaryCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }

}
