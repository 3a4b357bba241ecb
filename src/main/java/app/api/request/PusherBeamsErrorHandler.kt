/*
 * Coroutine exception handler for the beam interest request. It logs the trace and calls only
 * onFinish, so the listener gets no error message, the same as when CommonBeamsJob receives a
 * non-successful response.
 */
package app.api.request

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * onFinish ends the request, and no onStart follows it.
 */
class PusherBeamsErrorHandler(private val callback: CommonRequest.TermListener) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinish()
    }
}
