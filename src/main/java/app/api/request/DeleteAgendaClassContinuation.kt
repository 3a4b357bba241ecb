package app.api.request

suspend fun deleteAgendaClass(
    code: String,
    agendaId: Int?,
    callback: ApiEmployeeRequest.NoteCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiEmployee::class.java)
        .deleteAgendaClass(code, agendaId)

    if (response.a()) {
        val body = response.b
        if (body != null && body.status == 200) {
            callback.onSuccess(body.data)
        } else {
            // A missing or non-200 body reports the same message as a failed response.
            callback.onError(response.a.c)
        }
    } else {
        callback.onError(response.a.c)
    }
    // onFinished(false) runs after every outcome, so the caller always leaves its busy state.
    callback.onFinished(false)
}
