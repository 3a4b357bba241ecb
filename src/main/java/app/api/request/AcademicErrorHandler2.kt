/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler, so a launch carrying it sends
 * uncaught failures here: it prints the trace, clears loading, then shows the possibly null
 * message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AcademicErrorHandler2(val callback: AcademicRequest.EventScheduleListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
