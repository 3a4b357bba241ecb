/*
 * Fetches a final report through ApiScoring.getSmaFinalReport3 and reports to a ReportCallback. It
 * ends with onFinished(false) after any outcome that does not throw.
 */
package app.api.request

import app.competency2.ResponseReportFinalSdScoring

suspend fun reportFinalMaDescPengetahuan(
    token: String, year: Int?, term: Int?, callback: ScoringRequest.ReportCallback
) {
    val api = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
    val response = api.getSmaFinalReport3(
        token, year, term
    )
    if (response.isSuccessful) {
        val rb = response.body() as ResponseReportFinalSdScoring?
        if (rb?.status == 200) {
            // A status-200 body with null data is treated as an error and reports the body's
            // message instead of calling onSuccess.
            if (rb.data != null) {
                callback.onSuccess(rb.data)
            } else {
                callback.onError(rb.message)
            }
        } else {
            callback.onError(rb?.message)
        }
    } else {
        callback.onError(response.message())
    }
    callback.onFinished(false)
}
