/*
 * Coroutine exception handler for an academic subject list request: it logs the trace, calls
 * setLoading(false), and then shows the exception message, possibly null, through showError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResultErrorHandler(private val callback: AcademicRequest.AcademicSubjectListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
