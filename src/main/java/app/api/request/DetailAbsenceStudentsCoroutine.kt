/*
 * Loads one page of a student's absence details for a class through ApiEmployee, as a suspend
 * coroutine body. An HTTP success whose body also reports status 200 goes to onSuccess. Every
 * other outcome reaches onError, and onFinished(false) follows.
 */
package app.api.request

import api.response3.ResponseAbsenceStudentList
import kotlinx.coroutines.CoroutineScope

class DetailAbsenceStudentsCoroutine(
    private val token: String,
    private val pageSize: Int?,
    private val pageNumber: Int?,
    private val studentId: Int?,
    private val classId: Int?,
    private val callback: ApiCallbacks.StudentListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        // The page size, page number, student and class ids are all nullable and are passed to the
        // API as given.
        val response = apiService.detailAbsenceStudents(token,pageSize, pageNumber, studentId, classId)
        if (response.isSuccessful) {
            val result = response.body() as ResponseAbsenceStudentList?
            if (result != null && result.status == 200) {
                callback.onSuccess(result.data)
            } else {
                // A non-200 status reports the HTTP message, not the body's
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        // This runs after any of the three outcomes. It is skipped only if the request throws.
        callback.onFinished(false)
    }
}
