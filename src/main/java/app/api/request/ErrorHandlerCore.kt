/*
 * A coroutine exception handler that turns an uncaught failure into a stopped loading state plus
 * an error message on an AcademicRequest.TaskUploadCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandlerCore(callback: AcademicRequest.TaskUploadCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: AcademicRequest.TaskUploadCallback = callback

    /**
     * Receives only uncaught, non-cancellation failures of the coroutine it is installed in.
     * exception.message may be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
