/*
 * Asks the employee API for a class's absence list and hands it to an attendance-list callback;
 * the class stores the arguments so that the private request can run as a launch block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun ApiCallbacks.AttendanceListCallback.absenceClass(classId: String, classOrder: Int?, employeeNumber: Int?, activeSemester: String?) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.absenceClass(classId, classOrder, employeeNumber, activeSemester)

    // Success needs both a 2xx response and a body status of 200. An HTTP 200 whose body reports
    // 404 goes to onError with the HTTP status text.
    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            onError(call.message())
        }
    } else {
        onError(call.message())
    }

    // Runs after either branch, but is never reached if the request throws.
    onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class AbsenceClassCoroutine(
    private val classId: String,
    private val classOrder: Int?,
    private val employeeNumber: Int?,
    private val activeSemester: String?,
    private val callback: ApiCallbacks.AttendanceListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.absenceClass(classId, classOrder, employeeNumber, activeSemester)
}
