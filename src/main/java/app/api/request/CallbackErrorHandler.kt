package app.api.request

import app.agenda.ui.AgendaClassScreen
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class CallbackErrorHandler(private val callback: AgendaClassScreen.AgendaCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions through CoroutineExceptionHandler.Key and forwards
     * them to the agenda callback.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        // onFinished(false) precedes onError, whose message may be null.
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
