/*
 * Coroutine exception handler for a ScoreListCallback. An uncaught exception is printed,
 * onFinished(false) is called, and then onError receives the exception message, which may be null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoaderErrorHandler(private val callback: ApiCallbacks.ScoreListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
