/*
 * Fetches leave records for an ID number and an optional program and delivers them to a
 * VisitorListCallback. LeavesCoroutine stores these arguments so the call can be passed to launch
 * as its block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun leaves(
    idNumber: String,
    programId: Int?,
    callback: ApiCallbacks.VisitorListCallback
) {
    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    val call = api.getLeaves(idNumber, programId)
    if (call.isSuccessful){
        // Any failure, including a non-200 body status or a null body, is reported with the HTTP
        // reason phrase, and onFinished(false) follows in every case.
        if (call.body()?.status == 200) {
            callback.onSuccess(call.body()?.data)
        }  else
            callback.onError(call.message())
    } else
        callback.onError(call.message())

    callback.onFinished(false)

}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class LeavesCoroutine(
    private val idNumber: String,
    private val programId: Int?,
    private val callback: ApiCallbacks.VisitorListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = leaves(idNumber, programId, callback)
}
