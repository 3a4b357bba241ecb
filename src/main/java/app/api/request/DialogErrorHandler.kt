package app.api.request

import app.agenda.ui.AgendaDialogCallback
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class DialogErrorHandler(private val callback: AgendaDialogCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions through its CoroutineExceptionHandler.Key
     * registration.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        // Loading is cleared before the error appears; exception.message may be null.
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
