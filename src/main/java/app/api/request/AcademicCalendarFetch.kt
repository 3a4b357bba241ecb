/*
 * Fetches the employee calendar for one school year. When the HTTP call succeeds and the body
 * status is 200, its data list goes to the callback; otherwise an error message does. Loading is
 * switched off at the end either way.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the academic calendar (used by [AcademicRequest.calenderAcademic]).
 */
class AcademicCalendarFetch(
    private val schoolYear: String,
    private val callback: AcademicRequest.CalendarListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = api.getEmployeeCalendar(schoolYear)
        if (response.isSuccessful) {
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body()?.data)
            } else {
                callback.showError(response.body()?.message)
            }
        } else {
            callback.showError(response.message())
        }
        callback.setLoading(false)
    }
}
