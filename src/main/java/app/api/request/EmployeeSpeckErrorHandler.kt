/*
 * Coroutine exception handler, registered under the CoroutineExceptionHandler key. It prints an
 * uncaught exception, then calls onFinished(false) before onError with the exception's message on
 * an ExamListCallback.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmployeeSpeckErrorHandler(private val callback: ApiCallbacks.ExamListCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
