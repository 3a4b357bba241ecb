package app.api.request

import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext
import score.ScoreListener

class ScoreErrorHandler2(private val callback: ScoreListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions through CoroutineExceptionHandler.Key.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        // Loading ends before showError, whose message may be null.
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
