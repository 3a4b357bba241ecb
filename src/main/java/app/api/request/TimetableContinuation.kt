package app.api.request

import kotlinx.coroutines.CoroutineScope

class TimetableContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: String,
    private val callback: AcademicRequest.VoidListCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)
        val z = f.getSchedulePreschool(requestId, year, semester)
        if (z.isSuccessful) {
            val b = z.body()

            if (b != null && b.status == 200) {

                callback.onSuccess(b.data)
            } else {
                callback.showError(b?.message)
            }
        } else {
            callback.showError(z.message())
        }
        // onFinished marks the end here; it runs after success and error but not when the call
        // throws.
        callback.onFinished()
    }
}
