/*
 * Once installed in a launch context, it catches uncaught failures of session requests, prints the
 * trace, calls setLoading(false) and passes the exception message, which may be null, to
 * showError.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AuthErrorHandler4(val callback: AuthRequests.SessionCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
