/*
 * Requests a page of counseling tutor entries for a student from the student API and shows them
 * through a student list callback. The class turns the request into a launch block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun StudentRequests.ListCallbackStudent.lectureByStudent(studentId: String, page: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
    val call = request.getCounselingTutor(studentId, page)

    if (call.isSuccessful) {
        val result = call.body()
        // Nothing checks a body status here: any 2xx reply is shown, and a null body passes null
        // on.
        showClassList(result?.data)
    } else {
        showError(call.message())
    }

    setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class LectureByStudentCoroutine(
    private val studentId: String,
    private val page: Int?,
    private val callback: StudentRequests.ListCallbackStudent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.lectureByStudent(studentId, page)
}
