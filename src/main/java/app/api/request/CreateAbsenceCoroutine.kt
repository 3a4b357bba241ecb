/*
 * Posts a new absence for a student, with a type and a description, and reports to a
 * SummaryCallback. onSuccess gets the whole response body and showError gets a message, and
 * setLoading(false) ends every call that returns normally.
 */
package app.api.request

import app.model3.ResponseCreateAbsence

suspend fun createAbsenceCoroutine(
    authToken: String,
    studentId: Int?,
    typeId: Int?,
    description: String,
    callback: AcademicRequest.SummaryCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val response = apiService.createAbsence(authToken, studentId, typeId, description)


    if (response.isSuccessful()) {
        // Success needs both an HTTP 2xx reply and a body status of 200.
        val responseBody = response.body() as ResponseCreateAbsence?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.showError(response.body()?.message)
        } else {
            callback.onSuccess(response.body() as ResponseCreateAbsence?)
        }
    } else {
        callback.showError(response.message())
    }
    callback.setLoading(false)
}
