package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class StudentErrorHandler(private val callback: ApiStudentRequest.StudentDetailCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Loading is cleared here because a thrown request skips the request function's own
     * setLoading(false). The message can be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
