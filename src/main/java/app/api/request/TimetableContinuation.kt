package app.api.request

class TimetableContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: String,
    private val callback: ApiAcademicRequest.VoidListCallback,
) {
    suspend operator fun invoke() {
        val f = ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)
        val z = f.getSchedulePreschool(requestId, year, semester)
        if (z.isSuccessful) {
            val b = z.body()

            // This response carries its list in timetable rather than data.
            if (b != null && b.status == 200) {

                callback.onSuccess(b.timetable)
            } else {
                callback.showError(b?.message)
            }
        } else {
            val b = z.body()

            callback.showError(b?.message)
        }
        // onComplete marks the end here; it runs after success and error but not when the call
        // throws.
        callback.onComplete()
    }
}
