/*
 * As a launch-context element it receives uncaught failures, prints them, then calls
 * onFinished(false) before onError, so the callback sees loading end ahead of the possibly null
 * message.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmployeeErrorHandler3(val callback: ApiCallbacks.NoteCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
