/*
 * Handles uncaught failures of the channel request coroutine. It prints each one, posts its
 * message to the ChannelVM error LiveData and clears the loading flag so the spinner stops.
 */
package app.payment.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChannelExceptionHandler(
    private val viewModel: ChannelVM
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.apply {
            printStackTrace()
            message.also {
                viewModel.errorMessage.postValue(it)
                viewModel.loading.set(false)
            }
        }
    }
}
