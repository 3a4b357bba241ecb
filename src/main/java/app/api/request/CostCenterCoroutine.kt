/*
 * Fetches cost-center data for a user and feature and reports the outcome to a
 * SubjectListCallback. The class below wraps the same request so it can be passed as a coroutine
 * block. The callback gets onSuccess with the body's data or onError with a message, followed by
 * onFinished(false).
 */
package app.api.request

import absence2.ResponseCostCenter
import kotlinx.coroutines.CoroutineScope

suspend fun costCenterCoroutine(
    userIdPeg: String?,
    featureId: Int?,
    callback: ApiCallbacks.SubjectListCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.getCostCenter(userIdPeg, featureId)

    if (response.isSuccessful()) {
        // A 2xx reply still counts as a failure unless the body's status is exactly 200. A missing
        // body or status reaches onError with the body's message, which may then be null.
        val responseBody = response.body() as ResponseCostCenter?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.onError((response.body() as ResponseCostCenter?)?.message)
        } else {
            callback.onSuccess((response.body() as ResponseCostCenter?)?.data)
        }
    } else {
        callback.onError(response.raw().message)
    }
    // This runs after either branch, but not if the request throws. In that case only an exception
    // handler on the coroutine reports the failure.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CostCenterCoroutine(
    private val userIdPeg: String?,
    private val featureId: Int?,
    private val callback: ApiCallbacks.SubjectListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = costCenterCoroutine(userIdPeg, featureId, callback)
}
