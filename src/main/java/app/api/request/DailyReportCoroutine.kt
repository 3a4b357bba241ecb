package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun dailyReport(
    idNumber:String,
    programId: Int?,
    callback: AcademicRequest.DailyReportListCallback,
){
    val api = ApiCore.getRetrofitConfig()
        .create(ApiAcademic::class.java)

    val request = api.getStudentLearning(idNumber,programId)
    if (request.isSuccessful) {
        // Reports are delivered only when the HTTP call succeeds and the body's own status is also
        // 200.
        if (request.body()?.status == 200) {
            // a missing or empty list is passed on as an empty list
            if (request.body()?.data != null && request.body()?.data?.isEmpty() == false) {
                callback.onSuccess(request.body()?.data!!)
            } else {
                callback.onSuccess(emptyList())
            }
        } else {
            callback.showError(request.body()?.message)
        }
    } else {
        callback.showError(request.message())
    }
    // Loading is cleared on every path that returns normally. A thrown exception skips this line.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class DailyReportCoroutine(
    private val usersIdParam: String,
    private val studentIdParam: Int?,
    private val callback: AcademicRequest.DailyReportListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dailyReport(usersIdParam, studentIdParam, callback)
}
