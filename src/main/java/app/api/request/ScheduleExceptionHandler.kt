package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key for uncaught coroutine failures.
 */
class ScheduleExceptionHandler(
    private val callback: AcademicRequest.SummaryCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val initialValue = AcademicRequest.COUNT
        ii.f_2.b()
        val finalValue = AcademicRequest.COUNT
        exception.printStackTrace()
        // The error reaches the callback before onFinished, the reverse of most handlers here.
        callback.onError(exception.message)
        callback.onFinished(false)
    }

}
