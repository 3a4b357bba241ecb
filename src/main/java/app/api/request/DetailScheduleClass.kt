/*
 * Requests the detail of one schedule class, with an optional scheduler id, and hands the body's
 * data to a report callback when the body status is 200.
 */
package app.api.request

/**
 * Loads detail for a schedule class (used by [ApiCallbacks.detailScheduleClass]).
 */
class DetailScheduleClass(
    private val scheduleClassId: String,
    private val schedulerId: Int?,
    private val callback: ApiCallbacks.ReportCallback
) {
    suspend fun run() {
        val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        val response = api.detailScheduleClass(scheduleClassId, schedulerId)
        if (response.isSuccessful) {
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body()?.data)
            } else {
                // For a 2xx reply whose body status is not 200, this passes the HTTP reason
                // phrase, not the body's message.
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        callback.onFinished(false)
    }
}
