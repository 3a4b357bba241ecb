package app.api.request

suspend fun dailyReport(
    idNumber:String,
    programId: Int?,
    callback: ApiAcademicRequest.ListCallbackF,
){
    val api = ApiCore.getRetrofitConfig()
        .create(ApiAcademic::class.java)

    val request = api.getStudentLearning(idNumber,programId)
    if (request.isSuccessful) {
        // Reports are delivered only when the HTTP call succeeds and the body's own status is also
        // 200.
        if (request.body()?.status == 200) {
            // a missing or empty list is passed on as an empty list
            if (request.body()?.reports != null && request.body()?.reports?.isEmpty() == false) {
                callback.onSuccess(request.body()?.reports!!)
            } else {
                callback.onSuccess(emptyList())
            }
        } else {
            callback.showError(request.body()?.message)
        }
    } else {
        callback.showError(request.body()?.message)
    }
    // Loading is cleared on every path that returns normally. A thrown exception skips this line.
    callback.setLoading(false)
}
