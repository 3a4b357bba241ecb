/*
 * Coroutine exception handler for a CounselingListCallback. On an uncaught exception it prints the
 * stack trace, sets loading to false and shows the exception message, which may be null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScoreErrorHandler2(private val callback: AcademicRequest.CounselingListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
