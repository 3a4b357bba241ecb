package app.api.request

import app.model.item.ResponseSearchStudent

suspend fun searchStudentByNis(
    token: String, year: Int?, nis: String, callback: ApiStudentRequest.StudentDetailCallback
) {
    val apiStudent = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
    val response = apiStudent.getStudentByNis(
        token = token, year = year, nis = nis
    )
    if (response.isSuccessful) {
        val rb = response.body() as ResponseSearchStudent?
        if (rb?.status == 200) {
            callback.showStudent(rb.data)
        } else {
            callback.showError(rb?.message)
        }
    } else {
        callback.showError(response.message())
    }
    // Loading is cleared after either result. A thrown exception skips this line, so the
    // coroutine's exception handler must clear it.
    callback.setLoading(false)
}
