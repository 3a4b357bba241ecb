/*
 * Coroutine exception handler for a categories request: it logs the throwable, turns loading off,
 * and then passes the exception message, which may be null, to onError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DataRequestErrorHandler(private val callback: MartCallbacks.CategoriesCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onLoadingChanged(false)
        callback.onError(exception.message)
    }
}
