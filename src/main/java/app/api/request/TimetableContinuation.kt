/*
 * Loads the preschool schedule for a request id, year and semester through ApiAcademic. It
 * forwards the data or an error message to a VoidListCallback.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

/**
 * Semester is a non-null String here, while the other request classes take an Int?. The
 * CoroutineScope argument of invoke is ignored.
 */
class TimetableContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: String,
    private val callback: AcademicRequest.VoidListCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)
        val response = api.getSchedulePreschool(requestId, year, semester)
        if (response.isSuccessful) {
            val body = response.body()

            if (body != null && body.status == 200) {

                callback.onSuccess(body.data)
            } else {
                callback.showError(body?.message)
            }
        } else {
            callback.showError(response.message())
        }
        // onFinished marks the end here; it runs after success and error but not when the call
        // throws.
        callback.onFinished()
    }
}
