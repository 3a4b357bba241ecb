/*
 * Returns a suspend block that, once launched, loads the class schedule for a group through
 * Retrofit and passes it to the report-list callback.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

fun EmployeeScheduleLambda(
    token: String,
    groupId: Int?,
    callback: ApiCallbacks.ReportListCallback,
): suspend CoroutineScope.() -> Unit {
    return scope@{
        val apiService = ApiCore.getRetrofitConfig()
            .create(ApiEmployee::class.java)
        val response = apiService.scheduleClass(token, groupId)
        if (response.isSuccessful) {
            val data = response.body()
            // Only an HTTP success whose body status is 200 reaches onSuccess; every failing case
            // reports the HTTP reason phrase.
            if (data?.status != null) {
                if (data.status == 200) {
                    callback.onSuccess(data.data)
                } else {
                    callback.onError(response.message())
                }
            } else {
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        callback.onFinished(false)
    }
}
