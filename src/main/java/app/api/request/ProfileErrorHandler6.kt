/*
 * Coroutine exception handler for loan-list requests: it prints the uncaught exception's stack
 * trace, calls onFinished(false), then sends the message, which may be null, to onError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileErrorHandler6(
    val callback: ApiCallbacks.LoanListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
