package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Only sees exceptions the coroutine leaves uncaught. It clears loading before reporting the
 * possibly null exception message.
 */
class LoginErrorHandler(
    val callback: ApiAuthRequest.ProfileCallback
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        callback.setLoading(false)
        callback.onError(exception.message)
    }
}
