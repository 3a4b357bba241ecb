/*
 * Reports uncaught coroutine exceptions to a ProfileCallback. The stack trace is printed and
 * loading is cleared first, then the exception message, which may be null, is shown.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AuthErrorHandler2(
    private val callback: AuthRequests.ProfileCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
