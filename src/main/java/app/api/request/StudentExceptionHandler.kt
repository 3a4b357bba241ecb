/*
 * Coroutine exception handler for an agenda-list callback, the type that the agenda coroutine
 * extends. It prints the stack trace, clears loading and shows the exception message, which may be
 * null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class StudentExceptionHandler(private val callback: AcademicRequest.AcademicAgendaListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
