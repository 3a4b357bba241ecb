/*
 * Coroutine exception handler, registered under the CoroutineExceptionHandler key, that prints an
 * uncaught exception's stack trace, calls showError with its message, then setLoading(false) on a
 * PublicationDetailListCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommonErrorHandler(private val callback: CommonRequest.PublicationDetailListCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
