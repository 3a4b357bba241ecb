/*
 * Coroutine exception handler, registered under the CoroutineExceptionHandler key. It prints an
 * uncaught exception, then calls setLoading(false) before showError with its message on a
 * CalendarListCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GenericErrorHandler(private val callback: AcademicRequest.CalendarListCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
