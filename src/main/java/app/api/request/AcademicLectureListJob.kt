/*
 * Fetches the course schedule list for a class and semester and reports it through the callback,
 * calling setLoading(false) last on every path that returns normally.
 */
package app.api.request

class AcademicLectureListJob(private val token: String?, private val classId: Int?, private val semesterId: Int?, private val callback: AcademicRequest.CourseScheduleListCallback) {
    suspend fun run() {
        val service = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = service.getCourseScheduleList(token, classId, semesterId)
        val body = response.body()
        if (response.isSuccessful && body?.status == 200) {
            callback.onSuccess(body.data)
        } else {
            callback.showError(body?.message ?: response.message())
            // On failure, onSuccess still gets an empty list after the error is shown.
            callback.onSuccess(listOf())
        }
        callback.setLoading(false)
    }
}
