/*
 * Fetches counseling classes for a symptom and an optional level and reports them through
 * EcaListCallback. CounselingClassCoroutine captures those arguments so the request can be handed
 * to launch. Exceptions from the call are not caught here and propagate to the launching
 * coroutine.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun counselingClass(
    symptomId: String,
    levelId: Int?,
    callback: ApiCallbacks.EcaListCallback
) {
    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    val call = api.getCounselingClass(symptomId, levelId)
    if (call.isSuccessful){
        // A non-200 body status reports the HTTP reason phrase from call.message(), not the body's
        // own message.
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
class CounselingClassCoroutine(
    private val symptomId: String,
    private val levelId: Int?,
    private val callback: ApiCallbacks.EcaListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = counselingClass(symptomId, levelId, callback)
}
