/*
 * Loads a student's visitor records, optionally narrowed by class and branch, from the academic
 * API and passes them to a visitor history callback. The class holds the arguments as a launch
 * block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun AcademicRequest.VisitorHistoryListCallback.opacVisitorHistory(studentId: String, studentClassId: Int?, branchId: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val call = request.getVisitorRecord(studentId, studentClassId, branchId)

    val result = call.body()

    if (call.isSuccessful && result != null && result.status == 200) {
        onSuccess(result.data)
    } else {
        // Prefers the body's message and falls back to the HTTP status text when the body or its
        // message is null.
        showError(result?.message ?: call.message())
    }

    setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class OpacVisitorHistoryCoroutine(
    private val studentId: String,
    private val studentClassId: Int?,
    private val branchId: Int?,
    private val callback: AcademicRequest.VisitorHistoryListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.opacVisitorHistory(studentId, studentClassId, branchId)
}
