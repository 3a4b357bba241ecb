package app.api.request

import absence2.RequestOvertime
import kotlinx.coroutines.CoroutineScope

suspend fun overtimeCreateEdit(token: String, request: RequestOvertime, callback: ApiCallbacks.BookCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.createOvertime(token, request)

    // The body is read before the success check. Retrofit's body() is null for non-2xx responses,
    // so onError then gets the status reason.
    val body = response.body()
    if(response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.onError(body?.message ?: response.message())
    }

    // This runs after onSuccess or onError.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class OvertimeCreateEditRequest(
    private val token: String,
    private val request: RequestOvertime,
    private val callback: ApiCallbacks.BookCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = overtimeCreateEdit(token, request, callback)
}
