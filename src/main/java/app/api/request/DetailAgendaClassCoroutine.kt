package app.api.request

private suspend fun NoteCallback.detailAgendaClass(subjectCode: String, courseClassId: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.detailAgendaClass(subjectCode, courseClassId)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // A non-200 body status is reported with the HTTP reason phrase, not a body message.
            onError(call.message())
        }
    } else {
        onError(call.message())
    }

    onFinished(false)
}
