package app.api.request

import attendance.AttendanceListener
import ii.CoroutineExceptionHandler
import ii.f_2
import nf.AbstractCoroutineContextElement
import nf.CoroutineContext

class AttendanceErrorHandler(private val callback: AttendanceListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Receives uncaught coroutine exceptions through its CoroutineExceptionHandler.Key
     * registration.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        f_2.b()
        exception.printStackTrace()

        // Loading is cleared first, then the possibly null message is shown.
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
