package app.api.request

import app.account.AccountEditListener
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class AuthErrorHandler(private val callback: AccountEditListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Registered under CoroutineExceptionHandler.Key to receive uncaught coroutine exceptions for
     * this listener.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        // Loading is cleared before the error is shown; the message may be null.
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
