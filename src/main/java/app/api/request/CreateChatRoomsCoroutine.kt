package app.api.request

import app.chat.model.ChatRoomRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createChatRooms(roomName: String, request: ChatRoomRequest, callback: ListRequests.ItemCallback<ChatData>) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiChat::class.java)
    val response = api.createChatRooms(roomName, request)
    if (response.isSuccessful) {
        // Any HTTP success is passed on without a body status check, so data may be null.
        callback.onSuccess(response.body()?.data)
    } else {
        // raw().message is the HTTP reason phrase, not a field from the body.
        callback.onError(response.raw().message)
    }
    callback.setLoading(false)
}
