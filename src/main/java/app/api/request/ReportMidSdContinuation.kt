package app.api.request

suspend fun reportMidSd(
    code: String,
    classId: Int?,
    periodId: Int?,
    callback: ApiScoringRequest.ReportCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiScoring::class.java)
        .getMiddleSchoolReport(code, classId, periodId)

    if (response.a()) {
        val body = response.b
        if (body != null && body.status == 200) {
            val data = body.data
            // A 200 body without data is still an error. It is reported with the body's own
            // message.
            if (data != null) {
                callback.onSuccess(data)
            } else {
                callback.onError(body.message)
            }
        } else {
            // A non-200 body reports response.a.c, not body.message.
            callback.onError(response.a.c)
        }
    } else {
        callback.onError(response.a.c)
    }
    callback.onFinished(false)
}
