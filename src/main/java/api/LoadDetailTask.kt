package api

import app.api.request.ApiCallbacks
import app.api.request.DetailScheduleClass
import kotlinx.coroutines.CoroutineScope

/** The class task detail as a coroutine body: callers hand it to launch as its block. */
class LoadDetailTask(
    private val token: String,
    private val id: Int?,
    private val callback: ApiCallbacks.ReportCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DetailScheduleClass(token, id, callback).run()
}
