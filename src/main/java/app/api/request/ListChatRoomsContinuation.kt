/*
 * Fetches one page of chat rooms. The list reaches onSuccess only on HTTP success with body status
 * 200. Otherwise showError fires, and loading is cleared afterwards.
 */
package app.api.request

suspend fun listChatRooms(
    token: String,
    page: Int?,
    callback: ListRequests.ListCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiChat::class.java)
        .getChatRooms(token, page)

    if (response.isSuccessful) {
        val body = response.body()
        if (body != null && body.status == 200) {
            val data = body.data
            // Null and empty data both become an empty list, so onSuccess never receives null.
            val list = if (data == null || data.isEmpty()) emptyList() else data
            callback.onSuccess(list)
        } else {
            callback.showError(body?.message)
        }
    } else {
        // A non-200 body reports body.message, while a failed response reports response.message()
        // instead.
        callback.showError(response.message())
    }
    callback.setLoading(false)
}
