/*
 * Creates a chat room through ApiChat and reports to an ItemCallback, clearing loading afterwards.
 */
package app.api.request

import app.chat.model.ChatRoomRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createChatRooms(roomName: String, request: ChatRoomRequest, callback: ListRequests.ItemCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiChat::class.java)
    val response = api.createChatRoom(roomName, request)
    if (response.isSuccessful) {
        // Any 2xx counts as success with no body status check, so data arrives as null when the
        // body is missing.
        callback.onSuccess(response.body()?.data)
    } else {
        callback.showError(response.raw().message)
    }
    // Reached after either branch, but not when the call throws.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CreateChatRoomsCoroutine(
    private val roomName: String,
    private val request: ChatRoomRequest,
    private val callback: ListRequests.ItemCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.createChatRooms(roomName, request, callback)
}
