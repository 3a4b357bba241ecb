/*
 * Coroutine exception handler for a VoidListCallback. An uncaught exception is printed,
 * onFinished() ends the request state, and showError then receives the exception message, possibly
 * null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReportErrorHandler(private val callback: AcademicRequest.VoidListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        exception.printStackTrace()

        callback.onFinished()
        callback.showError(exception.message)
    }
}
