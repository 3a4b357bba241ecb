package api

import app.api.request.ApiCallbacks
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Ends an agenda delete that failed with an exception and reports its message. */
class AgendaDeleteErrorHandler(private val callback: ApiCallbacks.NoteCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        callback.onFinished(false)
        callback.onError(exception.message)
    }
}
