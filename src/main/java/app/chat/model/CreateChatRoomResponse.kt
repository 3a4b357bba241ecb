package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The room that create_message_room made; data is a single ChatRoom.
 */
class CreateChatRoomResponse {
    @SerializedName("data")
    val data: ChatRoomResponse.ChatRoom? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: Int? = null
}
