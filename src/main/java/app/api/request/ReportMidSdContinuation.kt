/*
 * Fetches a middle-school report for a class and period and reports it to the callback. It calls
 * onFinished(false) once any path that does not throw has ended.
 */
package app.api.request

suspend fun reportMidSd(
    code: String,
    classId: Int?,
    periodId: Int?,
    callback: ScoringRequest.ReportCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiScoring::class.java)
        .getMiddleSchoolReport(code, classId, periodId)

    if (response.isSuccessful) {
        val body = response.body()
        if (body != null && body.status == 200) {
            val data = body.data
            // Status 200 with null data still counts as a failure and is reported with the body's
            // message.
            if (data != null) {
                callback.onSuccess(data)
            } else {
                callback.onError(body.message)
            }
        } else {
            // A non-200 body reports response.message(), not body.message.
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }
    callback.onFinished(false)
}
