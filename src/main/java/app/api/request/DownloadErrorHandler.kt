/*
 * Coroutine exception handler for lesson-list downloads: an uncaught failure is printed, the
 * callback is told the work finished unsuccessfully, and then receives the exception message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DownloadErrorHandler(
  private val callback: ApiCallbacks.LessonListCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
    callback.onFinished(isSuccess = false)
    callback.onError(message = exception.message)
  }
}
