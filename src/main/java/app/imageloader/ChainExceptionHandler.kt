/*
 * Coroutine context element, registered under CoroutineExceptionHandler.Key, that receives
 * uncaught coroutine failures; handleException only prints the stack trace and does not rethrow.
 */
package app.imageloader

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChainExceptionHandler(
    val owner: RealImageLoader,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.javaClass
        exception.printStackTrace()
    }
}
