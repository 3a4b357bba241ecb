/*
 * Models the server reply that carries a list of chat messages, together with a status code and a
 * text message, filled by Gson through the SerializedName keys. ChatMessage entries can also
 * travel through an Android Parcel. There, writeToParcel and the Parcel constructor must visit the
 * fields in one matching order: isRead, date, ngMessageId, usersId, message. Equality and hashing
 * of the wrapper compare all three fields, so two replies holding equal message lists are equal.
 */
package app.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatMessageResponse {
    @SerializedName("data")
    val data: List<ChatMessage>? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: Int? = null

    override fun toString(): String {
        return "ResponseChatMessage(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageResponse) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so a reply whose three fields are all
        // null hashes to 0; a non-null list contributes the combined hash of its elements.
        var result = data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    data class ChatMessage(
        @SerializedName("ng_message_id")
        val ngMessageId: Int? = null,

        @SerializedName("users_id")
        val usersId: Int? = null,

        @SerializedName("is_read")
        val isRead: String? = null,

        @SerializedName("date")
        val date: String? = null,

        @SerializedName("message")
        val message: String? = null
    ) : Parcelable {
        // Nullable ints are stored as a presence flag followed by the value.
        constructor(parcel: Parcel) : this(
            isRead = parcel.readString(),
            date = parcel.readString(),
            ngMessageId = if (parcel.readInt() == 0) null else parcel.readInt(),
            usersId = if (parcel.readInt() == 0) null else parcel.readInt(),
            message = parcel.readString()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(isRead)
            out.writeString(date)
            // A null id writes only the flag 0 and no value, so the reader must skip the value
            // read after a 0; id 42 takes two ints, 1 then 42.
            if (ngMessageId == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(ngMessageId)
            }
            if (usersId == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(usersId)
            }
            out.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "ChatMessage(isRead=$isRead, date=$date, ngMessageId=$ngMessageId, usersId=$usersId, message=$message)"
        }

        override fun hashCode(): Int {
            // Equals stays the generated data-class version over the same five properties, so
            // equal messages still get equal hashes; every null property adds 0 at its step.
            var result = isRead.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + ngMessageId.hashCode()
            result = 31 * result + usersId.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        /**
         * The companion is named CREATOR because Android looks up that static field to rebuild a
         * Parcelable; createFromParcel delegates to the Parcel constructor, and newArray returns
         * an array of nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<ChatMessage> {
            override fun createFromParcel(parcel: Parcel): ChatMessage {
                return ChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<ChatMessage?> {
                return arrayOfNulls(size)
            }
        }

    }

}
