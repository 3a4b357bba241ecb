package app.api.request

import api.response3.ResponseAbsenceStudentList

/**
 * Fetches one page of absence students and reports through the callback. Null paging or id
 * arguments are passed to the service as they are.
 */
class DetailAbsenceStudentsCoroutine(
    private val token: String,
    private val pageSize: Int?,
    private val pageNumber: Int?,
    private val studentId: Int?,
    private val classId: Int?,
    private val callback: ApiCallbacks.StudentListCallback
) {
    suspend operator fun invoke() {
        val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        val response = apiService.detailAbsenceStudents(token,pageSize, pageNumber, studentId, classId)
        if (response.a()) {
            val result = response.b as ResponseAbsenceStudentList?
            if (result != null && result.status == 200) {
                callback.onSuccess(result.data)
            } else {
                // A non-200 status reports the HTTP message, not the body's
                callback.onError(response.a.c)
            }
        } else {
            callback.onError(response.a.c)
        }
        // Reached after both success and error, so each invoke that does not throw ends with one
        // onFinished(false).
        callback.onFinished(false)
    }
}
