/*
 * Turns an uncaught coroutine exception into a cleared loading state and a shown error on an
 * AuthRequests.ProfileCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(callback: AuthRequests.ProfileCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    private val callback: AuthRequests.ProfileCallback = callback

    /**
     * Loading is cleared before the error is shown, and the message can be null when the exception
     * carries none.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
