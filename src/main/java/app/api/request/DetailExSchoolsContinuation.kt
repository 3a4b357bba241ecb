/*
 * Fetches the ExSchools detail over Retrofit into a MaterialCallback and calls onFinished(false)
 * after either outcome.
 */
package app.api.request

import app.response.ResponseExSchoolsDetail

suspend fun detailExSchools(
    token: String, year: Int?, callback: ApiCallbacks.MaterialCallback
) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = api.getDetailExSchools(token = token, semester = year)
    if (response.isSuccessful) {
        val rb = response.body() as ResponseExSchoolsDetail?
        if (rb?.status == 200) {
            callback.onSuccess(rb.data)
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }
    callback.onFinished(false)
}
