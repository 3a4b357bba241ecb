/*
 * Fetches the loan record for a client and student and reports either the body's data or an error
 * message to the callback. Loading is turned off after either outcome. The class wraps the same
 * call as a suspend (CoroutineScope) -> Unit block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun opacLoanHistoryContinuation(token: String, clientId: Int?, studentId: Int?, callback: AcademicRequest.LoanHistoryListCallback) {
    var success = false
    var message: String? = null
    val api = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val response = api.getLoanRecord(token, clientId, studentId)
    if (response.isSuccessful) {
        val bodyCnt = response.body()
        // Success needs an HTTP 2xx and a body status of exactly 200. For example, HTTP 200 with a
        // body status of 401 reaches showError with the body's message, and a null body reaches
        // showError with null.
        if (bodyCnt != null && bodyCnt.status != null && bodyCnt.status == 200) {
            success = true
        } else message = response.body()?.message
    } else message = response.message()


    if (success) callback.onSuccess(response.body()?.data)
    else callback.showError(message)

    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class OpacLoanHistoryContinuation(
    private val token: String,
    private val clientId: Int?,
    private val studentId: Int?,
    private val callback: AcademicRequest.LoanHistoryListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = opacLoanHistoryContinuation(token, clientId, studentId, callback)
}
