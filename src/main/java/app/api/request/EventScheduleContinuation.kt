package app.api.request

suspend fun eventSchedule(
    token: String,
    year: Int?,
    month: Int?,
    callback: ApiAcademicRequest.EventScheduleCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiAcademic::class.java)
        .getSchedule(token, year, month)

    val body = response.b
    if (response.a() && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        // Any failure reports body?.message, which is null when there is no body.
        callback.onError(body?.message)
    }
    // Runs after both outcomes.
    callback.onFinished(false)
}
