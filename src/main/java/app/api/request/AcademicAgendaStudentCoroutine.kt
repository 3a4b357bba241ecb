/*
 * Loads a student's academic agenda for a semester, optionally for one month, and passes it to an
 * agenda-list callback. The class holds the arguments so that it can serve as a launch block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun AcademicRequest.AcademicAgendaListCallback.academicAgendaStudent(activeSemester: String, studentId: String, month: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val call = request.getAgenda(activeSemester, studentId, month)

    // The body is read before the success test so that the error path can prefer the body's own
    // message over the HTTP status text.
    val result = call.body()

    if (call.isSuccessful && result != null && result.status == 200) {
        onSuccess(result.data)
    } else {
        showError(result?.message ?: call.message())
    }

    setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class AcademicAgendaStudentCoroutine(
    private val activeSemester: String,
    private val studentId: String,
    private val month: Int?,
    private val callback: AcademicRequest.AcademicAgendaListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.academicAgendaStudent(activeSemester, studentId, month)
}
