/*
 * Coroutine exception handler for a MenuItemCallback: it prints the stack trace, shows the
 * exception message as an error, then calls setLoading(false).
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadErrorHandler(private val callback: CommonRequest.MenuItemCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, ex: Throwable) {
        ex.printStackTrace()
        callback.showError(ex.message)
        callback.setLoading(false)
    }
}
