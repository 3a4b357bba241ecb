package app.api.request

import ii.CoroutineExceptionHandler
import ii.f_2
import inbox2.InboxLoadCallback
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class InboxErrorHandler(private val callback: InboxLoadCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions through its CoroutineExceptionHandler.Key
     * registration.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        f_2.b()
        exception.printStackTrace()

        // Unlike most handlers here, the error is shown before loading is cleared.
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
