/*
 * Handles uncaught failures of item-list coroutines once placed in the launch context: it prints
 * the stack trace, turns loading off, then forwards the exception message, possibly null, to
 * showError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatErrorHandler2(val callback: ListRequests.ItemListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
