/*
 * Loads the ex-schools list for a user and feature and hands its data to a MaterialListCallback.
 * It calls onFinished(false) after any result that does not throw.
 */
package app.api.request

import app.response.ExSchoolsResponse

suspend fun exSchoolsCoroutine(
    userIdCms: String,
    featureId: Int?,
    callback: ApiCallbacks.MaterialListCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.getExSchools(userIdCms, featureId)


    if (response.isSuccessful()) {
        // If the body status is not 200, the error text is the HTTP reason phrase from the raw
        // reply, not any message in the body.
        val responseBody = response.body() as ExSchoolsResponse?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.onError(response.raw().message)
        } else {
            callback.onSuccess((response.body() as ExSchoolsResponse?)?.data)
        }
    } else {
        callback.onError(response.raw().message)
    }
    callback.onFinished(false)
}
