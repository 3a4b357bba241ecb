/*
 * Coroutine exception handler for a ScoringRequest.DetailCallback that stops loading and surfaces
 * the failure's message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerScoring(callback: ScoringRequest.DetailCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: ScoringRequest.DetailCallback =callback

    /**
     * Cancellation exceptions never reach here; any other uncaught throwable sets loading to false
     * and shows its possibly null message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
