package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import student.LoadListenerImpl

/**
 * Context element that routes uncaught coroutine exceptions to the load listener.
 */
class CoroutineErrorHandler(listener: LoadListenerImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    val listener: RequestCallbacks.LoadCallback = listener

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val initialState = RequestCallbacks.INITIAL_STATE
        ii.f_2.b()
        val currentState = RequestCallbacks.INITIAL_STATE
        exception.printStackTrace()
        // onFinished(false) runs before onError, so listeners see loading end first. The message
        // passed on may be null.
        listener.onFinished(false)
        listener.onError(exception.message)
    }
}
