/*
 * Fetches the study schedule for an academic key, filtered by optional school year, semester and
 * class level. It forwards the data list or an error to the callback, then turns loading off.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the study schedule list (used by [AcademicRequest.selroNia]).
 */
class LoadAbsencesTask(
    private val academicKey: String,
    private val schoolYear: Int?,
    private val semester: Int?,
    private val classLevel: Int?,
    private val callback: AcademicRequest.StudyScheduleListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = api.getScheduleStudy(academicKey, schoolYear, semester, classLevel)
        if (response.isSuccessful) {
            // A successful HTTP reply still counts as a failure unless the body is present and its
            // status is 200.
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
