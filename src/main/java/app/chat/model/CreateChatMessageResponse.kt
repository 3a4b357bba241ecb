/*
 * Models the server reply to sending one message: a single ChatMessage under data, plus a message
 * text and a status, filled by Gson. Equals compares all three fields, with data compared by
 * ChatMessage's data-class equals. The hash chains the fields with factor 31 and counts each null
 * as 0.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

class CreateChatMessageResponse{
    @SerializedName("data")
    val data: ChatMessageResponse.ChatMessage? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: Int? = null

    override fun toString(): String {
        return "ResponseCreateChatMessage(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateChatMessageResponse) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

}
