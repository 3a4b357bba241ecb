/*
 * Coroutine exception handler for invoice-generation requests: the failure is printed, loading on
 * the component callback is cleared, and the exception message is passed on as an error.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentErrorHandler(
  private val callback: PaymentRequest.ComponentCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
    callback.onLoading(loading = false)
    callback.onError(message = exception.message)
  }
}
