/*
 * Fetches counseling status for a token and an optional status filter, reporting through the
 * lesson-list callback; the class below wraps it as a launch block. Success needs both a 2xx
 * response and a body whose status field is 200. onFinished(false) runs after either outcome, but
 * not when the call itself throws.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun counselingStatus(token: String, status: Int?, callback: ApiCallbacks.LessonListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.getCounselingStatus(token, status)

    if(response.isSuccessful) {
        val body = response.body()
        if(body != null && body.status == 200) {
            callback.onSuccess(body.data)
        } else {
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
class CounselingStatusRequest(
    private val repository: String,
    private val statusType: Int?,
    private val callback: ApiCallbacks.LessonListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = counselingStatus(repository, statusType, callback)
}
