package app.api.request

import app.scheduledetail.SpeckCallback
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class LoaderErrorHandler(private val callback: SpeckCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions via CoroutineExceptionHandler.Key for the
     * SpeckCallback.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        // onFinished(false) runs first; the message passed to onError may be null.
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
