/*
 * Retrofit interface for chat rooms and their messages: two GET calls list a user's rooms and load
 * one room's messages, and two POST calls send a request body to add a message or open a room.
 * Each call is a suspend function that returns the raw Response, so callers check isSuccessful and
 * the body themselves. The token is placed as given into the Authorization header, and Retrofit
 * leaves a null header or query value out of the request.
 */
package app.api.request

import app.chat.model.ChatMessageResponse
import app.chat.model.ChatRoomRequest
import app.chat.model.ChatRoomResponse
import app.chat.model.CreateChatMessageResponse
import app.chat.model.CreateChatRoomResponse
import app.chat.model.CreateMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiChat {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the path of the
     * configured base URL.
     */
    @GET("v4/ng_message/list_chat_room")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getChatRooms(
        @Header("Authorization") token: String?,
        @Query("users_id") userId: Int?
    ): Response<ChatRoomResponse>

    @GET("v4/ng_message/detail_chat_room")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getChatMessages(
        @Header("Authorization") token: String?,
        @Query("ng_message_room_id") roomId: Int?
    ): Response<ChatMessageResponse>

    @POST("v4/ng_message/new_message")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun createMessage(
        @Header("Authorization") token: String?,
        @Body body: CreateMessageRequest
    ): Response<CreateChatMessageResponse>

    @POST("v4/ng_message/create_message_room")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun createChatRoom(
        @Header("Authorization") token: String?,
        @Body body: ChatRoomRequest
    ): Response<CreateChatRoomResponse>
}
