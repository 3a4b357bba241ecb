/*
 * Returns a suspend block that, once launched, fetches one class's absence detail through
 * Retrofit, passes it to the attendance callback and then signals the end through onFinished.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

fun EmployeeAbsenceClassLambda(
    token: String,
    id: Int?,
    callback: ApiCallbacks.AttendanceCallback,
): suspend CoroutineScope.() -> Unit {
    return scope@{
        val apiService = ApiCore.getRetrofitConfig()
            .create(
                ApiEmployee::class.java
            )
        val response = apiService.detailAbsenceClass(token, id)
        if (response.isSuccessful) {
            val data = response.body()
            if (data?.status != null) {
                if (data.status == 200) {
                    callback.onSuccess(data.data)
                } else {
                    // A body status other than 200 reports the HTTP reason phrase rather than any
                    // message carried in the body.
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
