package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler is keyed by CoroutineExceptionHandler, so adding it to a context replaces any other
 * handler there.
 */
class EmployeeSpeckErrorHandler(private val callback: ApiEmployeeRequest.ExamListCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
