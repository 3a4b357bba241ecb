/*
 * Binds a student to a class and group through ApiStudent.bindStudent. Because it is a suspend
 * function of CoroutineScope, it can be passed directly as a coroutine body. The result goes to a
 * RelationCallback, and loading is cleared afterwards.
 */
package app.api.request

import app.model.item.ResponseBindStudent
import kotlinx.coroutines.CoroutineScope

class BindStudentCoroutine(
    private val token: String,
    private val studentId: Int?,
    private val classId: Int?,
    private val groupId: Int?,
    private val callback: StudentRequests.RelationCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new service is created from the shared Retrofit config on each invoke.
        val apiService = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
        val response = apiService.bindStudent(token, studentId, classId, groupId)
        if (response.isSuccessful) {
            // A null body is not an error here: showRelation then receives null.
            val responseBindStudent = response.body() as ResponseBindStudent?
            callback.showRelation(responseBindStudent?.data)
        } else {
            callback.showError(response.message())
        }
        // This is reached after either branch, but not if bindStudent throws, because the
        // exception then leaves invoke first.
        callback.setLoading(false)
    }
}
