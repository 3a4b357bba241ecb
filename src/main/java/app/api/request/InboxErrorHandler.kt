/*
 * Coroutine exception handler for a TermListCallback. Unlike the other handlers here, it shows the
 * exception message (possibly null) before clearing loading, after printing the stack trace.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InboxErrorHandler(private val callback: CommonRequest.TermListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        exception.printStackTrace()

        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
