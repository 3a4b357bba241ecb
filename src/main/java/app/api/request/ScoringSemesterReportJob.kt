/*
 * Loads a student's semester report for a client and passes it to onSuccess only when the HTTP
 * call succeeds, the status is 200 and data is non-null. In every other case showError gets the
 * body message, or the HTTP status message on HTTP failure, and setLoading(false) follows.
 */
package app.api.request

class ScoringSemesterReportJob(private val authToken: String?, private val studentId: Int?, private val semesterId: Int?, private val clientId: Int?, private val callback: ScoringRequest.DetailCallback) {
    suspend fun run() {
        val service = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
        val response = service.getSemesterReport(authToken, studentId, semesterId, clientId)
        val body = response.body()
        if (response.isSuccessful) {
            if (body?.status == 200) {
                if (body.data != null) {
                    callback.onSuccess(body.data)
                } else {
                    // Status 200 with null data is treated as an error.
                    callback.showError(body.message)
                }
            } else {
                callback.showError(body?.message)
            }
        } else {
            callback.showError(response.message())
        }
        callback.setLoading(false)
    }
}
