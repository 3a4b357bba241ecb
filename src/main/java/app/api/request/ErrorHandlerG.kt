package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler that reports failures to a [FinalScoreReportCallback].
 */
class ErrorHandlerG(private val callback: ScoringRequest.FinalScoreReportCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Registered under CoroutineExceptionHandler.Key, replacing any other handler in the context;
     * onError may receive a null message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
