/*
 * Submits updated student absence data for one class to the employee API. When the body status is
 * 200, the returned data goes to a student callback. Any other outcome gives onError with the HTTP
 * reason phrase. onFinished(false) follows unless the call throws.
 */
package app.api.request

import api.response3.RequestUpdateAbsenceStudent
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the class absence of students (used by [ApiCallbacks.updateAbsenceStudentsClass]).
 */
class UpdateAbsenceStudentsClass(
    private val classId: String,
    private val requestAbsence: RequestUpdateAbsenceStudent,
    private val callback: ApiCallbacks.StudentCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        val response = api.updateAbsenceStudentsClass(classId, requestAbsence)
        if (response.isSuccessful) {
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body()?.data)
            } else {
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        callback.onFinished(false)
    }
}
