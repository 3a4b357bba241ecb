package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Reports uncaught exceptions from coroutines launched with it; the message passed on may be null.
 */
class ReporterExceptionHandler(private val reporter: StudentListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        reporter.showError(exception.message)
    }
}
