package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Only sees uncaught exceptions. Unlike the other handlers, it reports the error before clearing
 * loading.
 */
class PaymentErrorHandler3(
    val callback: ApiPaymentRequest.DetailCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        callback.onError(exception.message)
        callback.onLoading(false)
    }
}
