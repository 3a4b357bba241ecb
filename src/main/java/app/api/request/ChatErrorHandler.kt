/*
 * Coroutine exception handler for single-item list requests such as message creation: it prints
 * the failure, stops loading first, then shows the exception message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatErrorHandler(
  private val callback: ListRequests.SingleItemCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
    callback.setLoading(isLoading = false)
    callback.showError(message = exception.message)
  }
}
