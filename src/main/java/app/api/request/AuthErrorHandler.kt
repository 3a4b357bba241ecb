/*
 * Coroutine exception handler for a PermissionCallback. An uncaught exception in the coroutine
 * carrying it is printed, loading is turned off, and the exception message, possibly null, is
 * shown.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AuthErrorHandler(private val callback: AuthRequests.PermissionCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
