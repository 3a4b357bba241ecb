/*
 * Coroutine exception handler that prints the stack trace, turns off the loading state of a
 * scoring list callback and shows the exception message, which may be null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AcademicExceptionHandler(private val callback: ScoringRequest.ListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
