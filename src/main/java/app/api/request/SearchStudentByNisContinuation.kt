/*
 * Looks up one student by nis and year over Retrofit and reports to a StudentDetailCallback. It
 * calls showStudent for a successful reply with body status 200, showError otherwise, then
 * setLoading(false). SearchStudentByNisContinuation wraps the call as a launch block.
 */
package app.api.request

import app.model.item.ResponseSearchStudent
import kotlinx.coroutines.CoroutineScope

suspend fun searchStudentByNis(
    token: String, year: Int?, nis: String, callback: StudentRequests.StudentDetailCallback
) {
    val apiStudent = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
    val response = apiStudent.getStudentByNis(
        token, year, nis
    )
    if (response.isSuccessful) {
        // A null body yields a null status, which sends the call to showError with a null message.
        val rb = response.body() as ResponseSearchStudent?
        if (rb?.status == 200) {
            callback.showStudent(rb.data)
        } else {
            callback.showError(rb?.message)
        }
    } else {
        callback.showError(response.message())
    }
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class SearchStudentByNisContinuation(
    private val token: String,
    private val year: Int?,
    private val nis: String,
    private val callback: StudentRequests.StudentDetailCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused; only the stored arguments are forwarded.
     */
    override suspend fun invoke(scope: CoroutineScope) = searchStudentByNis(token, year, nis, callback)
}
