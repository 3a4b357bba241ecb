/*
 * Calls the medicals endpoint of ApiEmployee for one employee id and reports to an
 * AbsenceListCallback, with a wrapper class that exposes the request as a coroutine body.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.medicals(employeeId: String, employeeJuristicsId: Int?, callback: ApiCallbacks.AbsenceListCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiEmployee::class.java)
    // employeeJuristicsId is nullable and is passed through unchanged.
    val response = api.medicals(employeeId, employeeJuristicsId)
    if (response.isSuccessful) {
        // Success needs an HTTP 2xx plus a body status of 200; every other case reports the HTTP
        // reason phrase.
        if (response.body()?.status != null && response.body()?.status == 200) {
            callback.onSuccess(response.body()?.data)
        } else {
            callback.onError(response.raw().message)
        }
    } else {
        callback.onError(response.raw().message)
    }
    // onFinished(false) follows either branch, but not a thrown exception.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class MedicalsCoroutine(
    private val employeeId: String,
    private val employeeJuristicsId: Int?,
    private val callback: ApiCallbacks.AbsenceListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.medicals(employeeId, employeeJuristicsId, callback)
}
