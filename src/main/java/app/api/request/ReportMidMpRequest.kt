/*
 * Requests the middle report for an optional year and month. onSuccess runs only for a 2xx
 * response with status 200 and non-null data; null data sends the body's message to onError, other
 * failures send the HTTP reason.
 */
package app.api.request

suspend fun reportMidMp(token: String, year: Int?, month: Int?, callback: ScoringRequest.ReportCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
    val response = apiService.getSmpMiddleReport(token, year, month)

    if(response.isSuccessful) {
        val body = response.body()
        if(body != null && body.status == 200) {
            if(body.data != null) {
                callback.onSuccess(body.data)
            } else {
                callback.onError(body.message)
            }
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }

    callback.onFinished(false)
}
