/*
 * Fetches SpeckKi data over Retrofit using only a token and reports to an ExamListCallback, ending
 * with onFinished(false). SpeckKiContinuation wraps the call as a launch block.
 */
package app.api.request

import api.response2.SpeckKiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun speckKi(
    token: String, callback: ApiCallbacks.ExamListCallback
) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = api.getSpeckKi(token = token)
    if (response.isSuccessful) {
        val rb = response.body() as SpeckKiResponse?
        if (rb?.status == 200) {
            callback.onSuccess(rb.data)
        } else {
            // A 2xx reply whose body status is not 200 still reports the HTTP status message, not
            // the body's message.
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class SpeckKiContinuation(
    private val token: String,
    private val callback: ApiCallbacks.ExamListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = speckKi(token, callback)
}
