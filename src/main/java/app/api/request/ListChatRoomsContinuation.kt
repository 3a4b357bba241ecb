package app.api.request

suspend fun listChatRooms(
    token: String,
    page: Int?,
    callback: ApiChatRequest.ListCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiChat::class.java)
        .listChatRooms(token, page)

    if (response.a()) {
        val body = response.b
        if (body != null && body.status == 200) {
            val data = body.data
            // A null list from the server becomes an empty list, so onSuccess never receives null.
            val list = if (data == null || data.isEmpty()) emptyList() else data
            callback.onSuccess(list)
        } else {
            callback.onError(body?.message)
        }
    } else {
        // A non-200 body reports body.message, while a failed response reports response.a.c
        // instead.
        callback.onError(response.a.c)
    }
    callback.setLoading(false)
}
