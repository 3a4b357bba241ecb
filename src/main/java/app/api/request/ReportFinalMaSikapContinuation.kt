/*
 * Requests a final report for a user, year and semester, sends the reply to the callback's success
 * or error path, and then turns loading off.
 */
package app.api.request

internal suspend fun reportFinalMaSikapContinuation(
    userId: String,
    yearId: Int?,
    semesterId: Int?,
    callback: ScoringRequest.AttitudeReportCallback,
) {
    val response = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
        .getSmaFinalReport1(userId, yearId, semesterId)

    if (response.isSuccessful) {
        val result = response.body()
        if (result != null && result.status == 200) {
            // A body with status 200 but no data is treated as an error and shows the server's
            // message.
            if (result.data != null) {
                callback.onSuccess(result.data)
            } else {
                callback.showError(result.message)
            }
        } else {
            callback.showError(result?.message)
        }
    } else {
        callback.showError(response.message())
    }

    callback.setLoading(false)
}
