package app.api.request

class AgendaClassContinuation(
    private val requestId: String,
    private val classId: Int?,
    private val callback: ApiCallbacks.NoteListCallback,
) {
    suspend operator fun invoke() {
        val f = ApiCore.getRetrofitConfiguration().create(ApiEmployee::class.java)
        val z = f.getAgendaClass(
            requestId = requestId,
            classId = classId
        )
        if (z.isSuccessful) {
            val b = z.body()

            if (b != null && b.status == 200) {
                callback.onSuccess(b.data)
            } else callback.onError(z.message())
        } else callback.onError(z.message())
        // onFinished(false) ends the request on both outcomes; an exception skips it.
        callback.onFinished(false)
    }
}
