/*
 * Coroutine exception handler that turns an uncaught failure into an error on the
 * EcaInfoListCallback: the stack trace is printed, the message shown, and loading cleared last.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BaseErrorHandler(
  private val callback: AcademicRequest.EcaInfoListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
    callback.showError(errorCause = exception.message)
    callback.setLoading(loading = false)
  }
}
