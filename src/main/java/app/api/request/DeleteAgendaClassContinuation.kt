/*
 * Deletes an agenda class through the employee Retrofit API and reports the outcome to a note
 * callback. Only a successful HTTP response whose body has status 200 passes body.data to
 * onSuccess. Every other case sends the HTTP status message to onError. The wrapper class lets
 * launch run the request as its block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun deleteAgendaClass(
    code: String,
    agendaId: Int?,
    callback: ApiCallbacks.NoteCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiEmployee::class.java)
        .deleteAgendaClass(code, agendaId)

    if (response.isSuccessful) {
        val body = response.body()
        if (body != null && body.status == 200) {
            callback.onSuccess(body.data)
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }
    // Runs after either branch, but is skipped if the call throws.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class DeleteAgendaClassContinuation(
    private val code: String,
    private val agendaId: Int?,
    private val callback: ApiCallbacks.NoteCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAgendaClass(code, agendaId, callback)
}
