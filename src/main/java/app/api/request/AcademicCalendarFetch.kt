package app.api.request

/**
 * Loads the academic calendar (used by [ApiAcademicRequest.calenderAcademic]).
 */
class AcademicCalendarFetch(
    private val schoolYear: String,
    private val callback: ApiAcademicRequest.ListCallbackB
) {
    suspend fun run() {
        val api = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = api.getEmployeeCalendar(schoolYear)
        if (response.isSuccessful) {
            // Only a body status of exactly 200 delivers the calendars; any other or missing
            // status goes to onError.
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body()?.calendars)
            } else {
                callback.onError(response.body()?.message)
            }
        } else {
            callback.onError(response.body()?.message)
        }
        // Reached after every branch unless the call throws.
        callback.onFinished(false)
    }
}
