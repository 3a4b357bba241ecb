/*
 * Acts as a coroutine exception handler that passes uncaught failures to a RelationCallback. It
 * prints the stack trace, turns loading off, then shows the exception's message, which may be
 * null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(listener: StudentRequests.RelationCallback) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    val listener: StudentRequests.RelationCallback = listener

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        listener.setLoading(false)
        listener.showError(exception.message)
    }
}
