/*
 * Fetches a filtered, paged list of class students for a schedule and reports to a list callback,
 * finishing with onFinished(false). The class wraps the suspend function as a lambda for launch.
 * An exception from the call skips every callback here.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

internal suspend fun scheduleStudentDetailContinuation(
    keyword: String,
    pageIndex: Int?,
    pageSize: Int?,
    classFilter: Int?,
    callback: ApiCallbacks.ScoreListCallback,
) {
    val response = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        .getScheduleClassStudentDetail(keyword, pageIndex, pageSize, classFilter)

    if (response.isSuccessful) {
        val result = response.body()
        if (result != null && result.status == 200) {
            callback.onSuccess(result.data)
        } else {
            // For a 2xx reply with no body or a non-200 status, the error text is still the HTTP
            // status text, not any message in the body.
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }

    // This runs once after either branch has reported.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ScheduleStudentDetailContinuation(
    private val keyword: String,
    private val pageIndex: Int?,
    private val pageSize: Int?,
    private val classFilter: Int?,
    private val callback: ApiCallbacks.ScoreListCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work runs in whatever coroutine launch starts.
     */
    override suspend fun invoke(scope: CoroutineScope) = scheduleStudentDetailContinuation(keyword, pageIndex, pageSize, classFilter, callback)
}
