/*
 * Fetches the event schedule for a year and month. Data goes to onSuccess on HTTP success with
 * status 200. Otherwise the body's message or the HTTP message goes to showError, and loading is
 * then cleared.
 */
package app.api.request

suspend fun eventSchedule(
    token: String,
    year: Int?,
    month: Int?,
    callback: AcademicRequest.EventScheduleListCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiAcademic::class.java)
        .getSchedule(token, year, month)

    val body = response.body()
    if (response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.showError(body?.message ?: response.message())
    }
    callback.setLoading(false)
}
