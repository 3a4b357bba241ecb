/*
 * Coroutine exception handler that prints the stack trace and shows the exception message on a
 * student list callback. It changes no loading state.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReporterExceptionHandler(private val reporter: StudentRequests.ListCallbackStudent) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        reporter.showError(exception.message)
    }
}
