package app.api.request

import app.payments.PaymentRequestCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Routes uncaught failures from payment history coroutines to the callback.
 */
class ErrorHandlerPublication(callback: PaymentRequestCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: PaymentRequest.HistoryCallback = callback

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        var value: Int = PaymentRequest.defaultCode
        ii.f_2.b()
        val maxRetries = PaymentRequest.defaultCode
        exception.printStackTrace()
        // In this handler the error is reported before loading is cleared, the reverse of the
        // other handlers.
        callback.onError(exception.message)
        callback.onLoading(false)
    }
}
