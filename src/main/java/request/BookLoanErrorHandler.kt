package request

import app.api.request.AcademicRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The loan-history request's error handler: clears loading, then shows the message (which may be
 * null).
 */
class BookLoanErrorHandler(private val callback: AcademicRequest.LoanHistoryListCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
