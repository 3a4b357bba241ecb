/*
 * Handles uncaught exceptions for PublicationItemCallback requests. The trace is printed, then the
 * error message is shown before setLoading(false), the reverse of the order used by the auth and
 * list handlers.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MenuErrorHandler(
    private val callback: CommonRequest.PublicationItemCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
