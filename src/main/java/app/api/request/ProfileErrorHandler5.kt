/*
 * Receives uncaught failures of catalog-list coroutines from the launch context, prints them, then
 * calls onFinished(false) followed by onError with the exception message, which may be null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileErrorHandler5(val callback: ApiCallbacks.CatalogListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
