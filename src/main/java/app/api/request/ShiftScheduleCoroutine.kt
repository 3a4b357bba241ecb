/*
 * Requests a shift schedule by class, attendance date and class order from the employee API and
 * reports it to a class list callback, finishing with onFinished(false). Every argument may be
 * null.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun ApiCallbacks.ClassListCallback.shiftSchedule(classId: String?, attendanceDate: Int?, classOrder: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.shiftSchedule(classId, attendanceDate, classOrder)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // This branch uses the body's message, so a 2xx reply with no body yields
            // onError(null).
            onError(result?.message)
        }
    } else {
        onError(call.message())
    }

    onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ShiftScheduleCoroutine(
    private val classId: String?,
    private val attendanceDate: Int?,
    private val classOrder: Int?,
    private val callback: ApiCallbacks.ClassListCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the request runs in whatever context launch supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) = callback.shiftSchedule(classId, attendanceDate, classOrder)
}
