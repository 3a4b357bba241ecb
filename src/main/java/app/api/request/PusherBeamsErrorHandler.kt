package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * onError takes no message, and onStart comes last, which matches the end of CommonBeamsJob.run.
 */
class PusherBeamsErrorHandler(private val callback: CommonRequest.TermListener) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinish()
        callback.onStart()
    }
}
