package app.api.request

import app.model.item.ResponseBindStudent
import listener.LoadListener

class BindStudentCoroutine(
    private val token: String,
    private val studentId: Int?,
    private val classId: Int?,
    private val groupId: Int?,
    private val callback: LoadListener
) {
    suspend operator fun invoke() {
        val apiService = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
        val response = apiService.bindStudent(token, studentId, classId, groupId)
        if (response.a()) {
            // A successful response with no body still calls onSuccess, with null. No status code
            // is checked here.
            val responseBindStudent = response.b as ResponseBindStudent?
            callback.onSuccess(responseBindStudent?.data)
        } else {
            callback.showError(response.a.c)
        }
        // Cleared on both paths, after the result or error has been delivered.
        callback.setLoading(false)
    }
}
