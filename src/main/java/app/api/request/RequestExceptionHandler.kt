/*
 * Handles an uncaught failure during a task upload. It prints the stack trace and turns the
 * callback's loading state off before showing the exception message, which may be null.
 */
package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement

class RequestExceptionHandler(
    private val callback: AcademicRequest.TaskUploadCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }

}
