/*
 * Coroutine exception handler for learning-material requests: when an exception escapes the
 * coroutine, it prints the stack trace, clears loading, then shows the exception's message, which
 * may be null.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AcademicErrorHandler3(
    val callback: AcademicRequest.LearningMaterialListCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
