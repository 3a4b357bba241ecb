/*
 * Requests a final report for a score and subject through getSmpFinalReport and delivers the
 * report's data to a ScoringRequest.ReportCallback.
 */
package app.api.request

import app.competency2.ResponseReportFinalSdScoring

suspend fun reportFinalMpCoroutine(
    authToken: String,
    scoreId: Int?,
    subjectId: Int?,
    callback: ScoringRequest.ReportCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
    val response = apiService.getSmpFinalReport(authToken, scoreId, subjectId)


    if (response.isSuccessful()) {
        // A body status other than 200, or no status at all, sends the body's message to onError.
        // onFinished(false) follows in either case.
        val responseBody = response.body() as ResponseReportFinalSdScoring?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.onError(response.body()?.message)
        } else {
            callback.onSuccess(response.body()?.data)
        }
    } else {
        callback.onError(response.raw().message)
    }
    callback.onFinished(false)
}
