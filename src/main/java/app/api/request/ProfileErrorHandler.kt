/*
 * Forwards uncaught coroutine failures to a ConfigCallback. As the CoroutineExceptionHandler
 * context element, it prints the trace and shows the message. Unlike the similar handlers, it
 * clears loading only after showing the error.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileErrorHandler(
    sessionListCallback: CommonRequest.ConfigCallback
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    private val callback: CommonRequest.ConfigCallback = sessionListCallback

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.showError(exception.message)
        // This call follows showError, so the error is visible while loading is still set.
        callback.setLoading(false)
    }
}
