/*
 * Catches uncaught failures of payment coroutines when placed in the launch context: it prints the
 * stack trace, calls onLoading(false), then hands the exception message, which may be null, to
 * onError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentErrorHandler2(val callback: PaymentRequest.ComponentCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // static reads whose values are not used
        PaymentRequest.defaultCode
        PaymentRequest.defaultCode
        exception.printStackTrace()

        callback.onLoading(false)
        callback.onError(exception.message)
    }
}
