/*
 * Coroutine exception handler: when the coroutine throws, it prints the stack trace, then calls
 * the EcaListCallback's onFinished(false) before onError with the exception message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DatabaseErrorHandler(private val callback: ApiCallbacks.EcaListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, ex: Throwable) {
        ex.printStackTrace()
        callback.onFinished(false)
        callback.onError(ex.message)
    }
}
