package app.api.request

class StudentAttendanceContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: Int?,
    private val classCode: String?,
    private val callback: StudentRequests.ClassCallback
) {
    suspend operator fun invoke() {
        val f = ApiCore.getRetrofitConfiguration().create(ApiStudent::class.java)

        val z = f.getClassAbsenceByStudent(
            requestId,
            year,
            semester,
            classCode
        )
        if (z.isSuccessful) {
            val b = z.body()
            // An HTTP success can still carry a non-200 body status; that case shows the body's
            // message, which may be null.
            if (b != null && b.status == 200) {
                callback.showClass(b.data)
            } else
                callback.showError(b?.message)
        } else callback.showError(z.message())
        // Runs after either branch, so loading ends on both outcomes.
        callback.setLoading(false)
    }
}
