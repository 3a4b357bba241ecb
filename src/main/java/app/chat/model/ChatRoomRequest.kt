/*
 * Holds the receiver and user ids sent when asking the server for a chat room, serialized by Gson
 * under receiver_id and users_id; equals compares both ids, and the hash counts a null id as 0.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

class ChatRoomRequest(
    @SerializedName("receiver_id")
    var receiverId: Int? = null,

    @SerializedName("users_id")
    var usersId: Int? = null,
) {
    override fun toString(): String {
        return "RequestCreateChatRoom(receiverId=$receiverId, usersId=$usersId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatRoomRequest) return false

        if (receiverId != other.receiverId) return false
        if (usersId != other.usersId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = receiverId.hashCode()
        result = 31 * result + usersId.hashCode()
        return result
    }

}
