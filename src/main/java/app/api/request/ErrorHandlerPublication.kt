/*
 * Handles uncaught coroutine failures for a PaymentRequest.HistoryCallback by reporting the error
 * and then stopping the loading state.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerPublication(callback: PaymentRequest.HistoryCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: PaymentRequest.HistoryCallback = callback

    /**
     * Unlike the sibling handlers, this one reports the error before calling onLoading(false). The
     * message passed on may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        var value: Int = PaymentRequest.defaultCode
        val maxRetries = PaymentRequest.defaultCode
        exception.printStackTrace()
        callback.onError(exception.message)
        callback.onLoading(false)
    }
}
