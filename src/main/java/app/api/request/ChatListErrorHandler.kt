/*
 * Coroutine exception handler for list requests: an uncaught exception has its stack trace
 * printed, loading is switched off, and the exception message, which may be null, goes to
 * showError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatListErrorHandler(
    val callback: ListRequests.ListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
