/*
 * Fetches a student absence list for a year, term and date over Retrofit, reports to a
 * StudentAbsenceListCallback, then calls setLoading(false).
 */
package app.api.request

import app.model3.ResponseAbsenceStudent

suspend fun studentAbsenceList(
    token: String,
    year: Int?,
    term: String,
    date: String,
    callback: AcademicRequest.StudentAbsenceListCallback
) {
    val apiAcademic = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val response = apiAcademic.getAbsenceList(
        token,
        year,
        term,
        date
    )
    if (response.isSuccessful) {
        val rb = response.body() as ResponseAbsenceStudent?
        if (rb?.status == 200) {
            callback.onSuccess(rb.data)
        } else {
            callback.showError(rb?.message)
        }
    } else {
        // On an unsuccessful reply the body's message is preferred. The HTTP status message is the
        // fallback when the body or its message is null.
        val rb = response.body() as ResponseAbsenceStudent?
        callback.showError(rb?.message ?: response.message())
    }
    callback.setLoading(false)
}
