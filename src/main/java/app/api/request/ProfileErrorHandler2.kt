/*
 * Coroutine exception handler for an AttitudeReportCallback. After printing the stack trace of an
 * uncaught exception, it sets loading to false and shows the exception message, possibly null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileErrorHandler2(private val callback: ScoringRequest.AttitudeReportCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        exception.printStackTrace()

        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
