/*
 * Coroutine exception handler for publication-detail list requests: an uncaught failure is
 * printed, its message shown through the callback, and loading switched off afterwards.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileErrorHandler4(
  private val callback: CommonRequest.PublicationDetailListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
    callback.showError(message = exception.message)
    callback.setLoading(isLoading = false)
  }
}
