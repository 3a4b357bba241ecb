/*
 * Handles a coroutine's uncaught exception by printing its stack trace, then calling showError
 * with the message, which may be null, and then onFinished.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorCallbackHandler(private val listener: AcademicRequest.VoidCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        listener.showError(exception.message)
        listener.onFinished()
    }
}
