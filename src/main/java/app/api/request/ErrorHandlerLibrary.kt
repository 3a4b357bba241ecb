/*
 * Catches uncaught coroutine failures for a MartCallbacks.CatalogCallback, clearing its loading
 * indicator and forwarding the exception text.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerLibrary(callback: MartCallbacks.CatalogCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: MartCallbacks.CatalogCallback = callback

    /**
     * Loading is switched off first, so the error is reported with the indicator already stopped.
     * A message-less exception forwards null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onLoadingChanged(false)
        callback.onError(exception.message)
    }
}
