/*
 * Fetches agenda notes for a request id and an optional class id through ApiEmployee, then reports
 * the list or an error to the callback. It calls onFinished(false) afterwards unless the request
 * throws.
 */
package app.api.request

class AgendaClassContinuation(
    private val requestId: String,
    private val classId: Int?,
    private val callback: ApiCallbacks.NoteListCallback,
) {
    suspend operator fun invoke() {
        val api = ApiCore.getRetrofitConfiguration().create(ApiEmployee::class.java)
        val response = api.getAgendaClass(
            requestId = requestId,
            classId = classId
        )
        if (response.isSuccessful) {
            val body = response.body()

            // A body status other than 200 reports the HTTP message, not a message from the body.
            if (body != null && body.status == 200) {
                callback.onSuccess(body.data)
            } else callback.onError(response.message())
        } else callback.onError(response.message())
        callback.onFinished(false)
    }
}
