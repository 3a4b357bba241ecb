package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Installed in a coroutine context, this receives exceptions that escape coroutines launched
 * there.
 */
class AcademicExceptionHandler(private val callback: ListCallback) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        // A thrown request never reaches its own trailing setLoading(false), so loading is cleared
        // here.
        callback.setLoading(false)
        callback.showError(exception.message)
    }
}
