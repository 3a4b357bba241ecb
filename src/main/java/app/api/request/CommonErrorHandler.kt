package app.api.request

import ii.f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Installed in a coroutine context, it receives uncaught failures and clears loading, because a
 * thrown request skips its own setLoading(false).
 */
class CommonErrorHandler(private val callback: ApiCommonRequest.PublicationDetailListCallback):
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        f_2.b()
        exception.printStackTrace()
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
