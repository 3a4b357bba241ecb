package app.api.request

/**
 * Success needs both a 2xx status and a body code of 200. onFinished(false) always runs last, and
 * network errors throw instead of reaching onError.
 */
suspend fun opacLoanHistoryContinuation(token: String, clientId: Int?, studentId: Int?, callback: AcademicRequest.LoanHistoryCallback) {
    var success = false
    var message: String? = null
    val api = ApiCore.getRetrofitConfig().create(AcademicApi::class.java)
    val response = api.getLoanRecord(token, clientId, studentId)
    if (response.isSuccessful) {
        val bodyCnt = response.body()
        if (bodyCnt != null && bodyCnt.code != null && bodyCnt.code == 200) {
            success = true
        } else message = response.body()?.message
    } else message = response.body()?.message


    if (success) callback.onSuccess(response.body()?.data)
    else callback.onError(message)

    callback.onFinished(false)
}
