/*
 * Carries the room id, receiver id, user id and message text sent to create a chat message,
 * serialized by Gson under snake_case keys. The properties are mutable, so a caller can fill them
 * after construction; equals compares all four.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

class CreateMessageRequest (
    @SerializedName("ng_message_room_id")
    var ngMessageRoomId: Int? = null,

    @SerializedName("receiver_id")
    var receiverId: Int? = null,

    @SerializedName("users_id")
    var usersId: Int? = null,

    @SerializedName("message")
    var message: String? = null,
) {
    override fun toString(): String {
        return "RequestCreateMessage(ngMessageRoomId=$ngMessageRoomId, receiverId=$receiverId, usersId=$usersId, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateMessageRequest) return false

        if (ngMessageRoomId != other.ngMessageRoomId) return false
        if (receiverId != other.receiverId) return false
        if (usersId != other.usersId) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: ids 1, 2, 3 and a null message give ((1 * 31 + 2) * 31 + 3) * 31 + 0 = 31806.
        var result = ngMessageRoomId.hashCode()
        result = 31 * result + receiverId.hashCode()
        result = 31 * result + usersId.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

}
