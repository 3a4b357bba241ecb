package app.api.request

/**
 * Loads the study schedule list (used by [ApiAcademicRequest.selroNia]).
 */
class LoadAbsencesTask(
    private val academicKey: String,
    private val schoolYear: Int?,
    private val semester: Int?,
    private val classLevel: Int?,
    private val callback: ApiAcademicRequest.ListCallbackO
) {
    suspend fun run() {
        val api = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = api.getScheduleStudy(academicKey, schoolYear, semester, classLevel)
        if (response.isSuccessful) {
            // Success needs a body status of exactly 200; otherwise the body message, possibly
            // null, goes to onError.
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body()?.data)
            } else {
                callback.onError(response.body()?.message)
            }
        } else {
            callback.onError(response.body()?.message)
        }
        // Reached after every branch unless the call throws, so callers get onFinished(false)
        // then.
        callback.onFinished(false)
    }
}
