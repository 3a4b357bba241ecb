package api

import app.api.request.ApiCallbacks
import app.api.request.deleteScheduleClass
import kotlinx.coroutines.CoroutineScope

/** The class task delete as a coroutine body: callers hand it to launch as its block. */
class DeleteTask(
    private val token: String,
    private val id: Int?,
    private val callback: ApiCallbacks.TaskCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ApiCallbacks().deleteScheduleClass(token, id, callback)
}
