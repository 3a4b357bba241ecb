/*
 * A CoroutineExceptionHandler keyed under CoroutineExceptionHandler.Key that closes out an
 * ApiCallbacks.LoanCallback when its coroutine fails.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerPayment(callback: ApiCallbacks.LoanCallback) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler.Key
), CoroutineExceptionHandler {
    private val callback: ApiCallbacks.LoanCallback = callback

    /**
     * Reports onFinished(false) and then the exception's message, which may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
