/*
 * Fetches one page of counseling entries for a keyword and reports the outcome to a callback, then
 * turns its loading state off. The suspend function does the work, and the class wraps it as a
 * suspend lambda for launch. An exception thrown by the call skips the loading step.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

internal suspend fun counselingContinuation(
    keyword: String,
    pageIndex: Int?,
    pageSize: Int?,
    callback: AcademicRequest.CounselingListCallback,
) {
    // A new service proxy is created from the shared Retrofit config on each call.
    val response = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        .getCounseling(keyword, pageIndex, pageSize)

    if (response.isSuccessful) {
        val result = response.body()
        // A 2xx reply can still fail here: only a body whose status field is 200 counts as
        // success, and its data may still be null.
        if (result != null && result.status == 200) {
            callback.onSuccess(result.data ?: null)
        } else {
            // The result is null when no body was read, so the message passed on may be null.
            callback.showError(result?.message ?: null)
        }
    } else {
        callback.showError(response.message())
    }

    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CounselingContinuation(
    private val keyword: String,
    private val pageIndex: Int?,
    private val pageSize: Int?,
    private val callback: AcademicRequest.CounselingListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = counselingContinuation(keyword, pageIndex, pageSize, callback)
}
