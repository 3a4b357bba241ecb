/*
 * Loads the chat messages for an optional room id. Any 2xx response passes the body's data,
 * possibly null, to onSuccess without checking a status field; loading is cleared afterwards.
 */
package app.api.request

suspend fun detailChatRooms(token: String, roomId: Int?, callback: ListRequests.ItemListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiChat::class.java)
    val response = apiService.getChatMessages(token, roomId)

    if(response.isSuccessful) {
        val body = response.body()
        callback.onSuccess(body?.data)
    } else {
        callback.showError(response.message())
    }

    callback.setLoading(false)
}
