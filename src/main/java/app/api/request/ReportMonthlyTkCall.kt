/*
 * Requests a monthly report for a client, user and scoring id through ApiScoring. It passes
 * non-null report data to an AssessmentCallback or shows an error, then clears loading. Callers
 * invoke it as call(scope) through its operator invoke.
 */
package app.api.request

import assessment2.ResponseReportMontyTK
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ReportMonthlyTkCall(
    private val token: String,
    private val clientId: Int?,
    private val userId: Int?,
    private val scoringId: Int?,
    private val callback: ScoringRequest.AssessmentCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response: Response<ResponseReportMontyTK> = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
            .getMonthlyReport(token, clientId, userId, scoringId)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                // Even with status 200, a null data field counts as failure and shows the body's
                // message, so onSuccess is only ever given non-null data.
                if (body.data != null) {
                    callback.onSuccess(body.data)
                } else {
                    callback.showError(body.message)
                }
            } else {
                callback.showError(body?.message)
            }
        } else {
            callback.showError(response.message())
        }
        // Runs after any of the three outcomes above, but not when the request throws.
        callback.setLoading(false)
    }
}
