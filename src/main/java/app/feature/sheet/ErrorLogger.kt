/*
 * Acts as a coroutine exception handler registered under the CoroutineExceptionHandler key, so a
 * launch given it sends uncaught failures here, where they are only printed.
 */
package app.feature.sheet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorLogger(val viewModel: StudentViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
