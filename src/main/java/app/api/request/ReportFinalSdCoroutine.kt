/*
 * Fetches the final SD report for a program, an SD and a student, and reports it through
 * ReportCallback, ending with onFinished(false). Thrown exceptions propagate to the caller.
 */
package app.api.request

suspend fun reportFinalSd(
    programId: String,
    sdId: Int?,
    studentId: Int?,
    callback: ScoringRequest.ReportCallback
) {
    val api = ApiCore.getRetrofitConfig(

    ).create(ApiScoring::class.java)

    val call = api.getSdFinalReport1(programId, sdId, studentId)
    if (call.isSuccessful){
        if (call.body()?.status == 200) {
            // A status of 200 with null data still counts as a failure and passes the body message
            // to onError.
            if (call.body()?.data != null) {
                callback.onSuccess(call.body()?.data)
            } else
                callback.onError(call.body()?.message)
        }  else
            callback.onError(call.body()?.message)
    } else
        callback.onError(call.message())

    callback.onFinished(false)

}
