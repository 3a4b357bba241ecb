/*
 * Handles an uncaught coroutine failure for an auth menu callback. It prints the stack trace and
 * turns loading off before showing the exception message, which may be null.
 */
package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement

class VerifyExceptionHandler(
    private val callback: AuthRequests.MenuCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }

}
