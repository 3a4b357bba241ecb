package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine error handler for academic API calls (used with [AcademicRequest]).
 */
class ErrorHandlerA(private val setLoading: (Boolean) -> Unit, private val showError: (String?) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    constructor(callback: AcademicRequest.StudyScheduleListCallback) : this(callback::setLoading, callback::showError)

    // MasterMenuActivity's client list request.
    constructor(callback: CommonRequest.MenuListCallback) : this(callback::setLoading, callback::showError)

    /**
     * Runs for exceptions not caught inside the coroutine; onFinished(false) comes before onError,
     * which may receive a null message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handle the logic to prevent the app from crashing and display a message
        exception.printStackTrace()
        setLoading(false)
        showError(exception.message)
    }
}
