/*
 * Fetches the confirm status of one counseling through ApiEmployee and reports to a
 * LessonListCallback, with a wrapper class that exposes the request as a coroutine body.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.counselingConfirmStatus(counselingId: String, callback: ApiCallbacks.LessonListCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiEmployee::class.java)
    val response = api.counselingConfirmStatus(counselingId)
    if (response.isSuccessful) {
        // Success needs both an HTTP 2xx and a body status of 200. Otherwise the HTTP reason
        // phrase is reported, not any message from the body.
        if (response.body()?.status != null && response.body()?.status == 200) {
            callback.onSuccess(response.body()?.data)
        } else {
            callback.onError(response.raw().message)
        }
    } else {
        callback.onError(response.raw().message)
    }
    // Runs after either branch, but is skipped if the call throws.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CounselingConfirmStatusCoroutine(
    private val repository: String,
    private val callback: ApiCallbacks.LessonListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.counselingConfirmStatus(repository, callback)
}
