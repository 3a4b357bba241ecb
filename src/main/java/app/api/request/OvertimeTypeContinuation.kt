/*
 * Fetches overtime types from the employee API. On HTTP success with body status 200 they go to
 * onSuccess; otherwise onError gets the body's message or the HTTP one. The wrapper class lets
 * launch run the request.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun overtimeType(
    token: String,
    callback: ApiCallbacks.CatalogListCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiEmployee::class.java)
        .overtimeType(token)

    val body = response.body()
    if (response.isSuccessful && body != null && body.status == 200) {
        // The list is read from overtimeTypes, not from data.
        callback.onSuccess(body.overtimeTypes)
    } else {
        callback.onError(body?.message ?: response.message())
    }
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class OvertimeTypeContinuation(
    private val token: String,
    private val callback: ApiCallbacks.CatalogListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = overtimeType(token, callback)
}
