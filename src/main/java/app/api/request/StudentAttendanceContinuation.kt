/*
 * Fetches a student's class absence data for a request id, year, semester and class code; the last
 * three may each be null. It hands the data to showClass or reports an error.
 */
package app.api.request

class StudentAttendanceContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: Int?,
    private val classCode: String?,
    private val callback: StudentRequests.ClassCallback
) {
    suspend operator fun invoke() {
        val api = ApiCore.getRetrofitConfiguration().create(ApiStudent::class.java)

        val response = api.getClassAbsenceByStudent(
            requestId,
            year,
            semester,
            classCode
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                callback.showClass(body.data)
            } else
                callback.showError(body?.message)
        } else callback.showError(response.message())
        // Loading is cleared on both the success and error paths, but a thrown exception skips
        // this line.
        callback.setLoading(false)
    }
}
