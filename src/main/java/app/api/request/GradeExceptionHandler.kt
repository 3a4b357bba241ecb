/*
 * Reports an uncaught coroutine failure to a term-item callback. After printing the stack trace,
 * it shows the exception message, which may be null. Only then does it turn the loading state off.
 */
package app.api.request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement

class GradeExceptionHandler(
    private val callback: CommonRequest.TermItemCallback,
) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val initialValue = CommonRequest.initialValue
        val finalValue = CommonRequest.initialValue
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }

}
