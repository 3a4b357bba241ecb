/*
 * Requests a final score report for a request id, year and semester through ApiScoring. It passes
 * the report to the callback, then clears loading.
 */
package app.api.request

class ReportFinalScoreContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: Int?,
    private val callback: ScoringRequest.FinalScoreReportCallback,
) {
    suspend operator fun invoke()
    {
        val api = ApiCore.getRetrofitConfiguration().create(ApiScoring::class.java)
        val response = api.getSmaFinalReport2(
            requestId,
            year,
            semester
        )
        if (response.isSuccessful)
        {
            val body = response.body()

            if (body != null && body.status == 200) {
                // Status 200 with null data counts as an error and shows body.message, so
                // onSuccess only ever receives non-null data.
                if (body.data != null) {
                    callback.onSuccess(body.data)
                }
                else{
                    callback.showError(body.message)
                }
            } else {
                callback.showError(body?.message)
            }
        }
        else{
            callback.showError(response.message())
        }
        callback.setLoading(false)
    }
}
