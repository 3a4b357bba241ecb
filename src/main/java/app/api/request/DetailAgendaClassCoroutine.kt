/*
 * Requests the agenda detail for a subject code and an optional course class from the employee API
 * and delivers it to a note callback, ending with onFinished(false). The class wraps the request
 * as a launch block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun ApiCallbacks.NoteCallback.detailAgendaClass(subjectCode: String, courseClassId: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.detailAgendaClass(subjectCode, courseClassId)

    if (call.isSuccessful) {
        val result = call.body()
        // A 2xx reply with a null body, or with a status other than 200, still reports the HTTP
        // message and not one from the body.
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            onError(call.message())
        }
    } else {
        onError(call.message())
    }

    onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class DetailAgendaClassCoroutine(
    private val subjectCode: String,
    private val courseClassId: Int?,
    private val callback: ApiCallbacks.NoteCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.detailAgendaClass(subjectCode, courseClassId)
}
