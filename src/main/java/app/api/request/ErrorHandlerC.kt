package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for common API calls (used with [CommonRequest]).
 */
class ErrorHandlerC(private val callback: CommonRequest.CatalogListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Unlike the sibling handlers, the error is shown before loading is cleared; exception.message
     * may be null and is passed on unchanged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
