package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import academic.subject.ui.SubjectLoadCallback

/**
 * Uncaught coroutine exceptions end loading first, then pass the exception message, which may be
 * null, to onError.
 */
class ResultErrorHandler(private val callback: SubjectLoadCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
