/*
 * Requests employee absences over Retrofit and reports to a CourseListCallback: onSuccess with the
 * body's data only for a successful HTTP reply whose body status is 200, onError otherwise, then
 * onFinished(false). AbsencesContinuation wraps the call as a launch block.
 */
package app.api.request

import absence2.ResponseEmployeeAbsences
import kotlinx.coroutines.CoroutineScope

suspend fun absences(
    token: String, year: Int?, term: Int?, callback: ApiCallbacks.CourseListCallback
) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = api.getAbsences(token = token, courseId = year, semester = term)
    if (response.isSuccessful) {
        // A null body gives a null status, so it falls to the onError branch with a null message.
        val rb = response.body() as ResponseEmployeeAbsences?
        if (rb?.status == 200) {
            callback.onSuccess(rb.data)
        } else {
            callback.onError(rb?.message)
        }
    } else {
        callback.onError(response.message())
    }
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class AbsencesContinuation(
    private val token: String,
    private val year: Int?,
    private val term: Int?,
    private val callback: ApiCallbacks.CourseListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = absences(token, year, term, callback)
}
