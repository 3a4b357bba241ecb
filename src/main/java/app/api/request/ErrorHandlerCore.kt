package app.api.request

import app.academic.AcademicPage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Routes uncaught failures from academic status coroutines to the callback.
 */
class ErrorHandlerCore(callback: AcademicPage.StatusListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    private val callback: AcademicRequest.StatusCallback = callback

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        var value : Int = AcademicRequest.COUNT
        ii.f_2.b()
        val maxRetries = AcademicRequest.COUNT
        exception.printStackTrace()
        // Loading is cleared before the error, matching the call classes' success path.
        callback.onLoading(false)
        callback.onError(exception.message)
    }
}
