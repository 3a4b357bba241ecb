package app.api.request

import app.selronia.ui.AbsenceLoadListener
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class ReportErrorHandler(private val callback: AbsenceLoadListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Registered under CoroutineExceptionHandler.Key, so uncaught coroutine exceptions land here
     * and reach the listener.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        f_2.b()
        exception.printStackTrace()

        // onComplete runs before showError; exception.message may be null.
        callback.onComplete()
        callback.showError(exception.message)
    }
}
