/*
 * Models the server reply listing chat rooms, each with its sender and receiver, under a status
 * code and message, as filled by Gson through the SerializedName keys. ChatRoom, Sender and
 * Receiver can all be written to and rebuilt from an Android Parcel. ChatRoom writes each present
 * user's fields inline, so a room's parcel interleaves its own fields with every field of its
 * sender and receiver. Each reader must consume ints and strings in exactly the order its writer
 * produced them, or every later field comes out shifted.
 */
package app.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatRoomResponse {
    @SerializedName("data")
    val data: List<ChatRoom>? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: Int? = null

    override fun toString(): String {
        return "ResponseChatRoom(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatRoomResponse) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 and an Int hashes to its own value, so data null, message null and
        // status 200 give 31 * (31 * 0 + 0) + 200 = 200.
        var result = data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    data class ChatRoom(
        @SerializedName("ng_message_room_id")
        val ngMessageRoomId: Int? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("receiver")
        val receiver: Receiver? = null,

        @SerializedName("period_start")
        val periodStart: String? = null,

        @SerializedName("sender")
        val sender: Sender? = null,
    ) : Parcelable {
        // Nullable values are stored as a presence flag followed by the value.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Receiver(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Sender(parcel)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The written sequence is flag and id, code, flag and receiver fields, periodStart,
            // flag and sender fields. The Parcel constructor reads its positional arguments left
            // to right in that same order.
            if (ngMessageRoomId == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(ngMessageRoomId)
            }
            out.writeString(code)
            // The receiver's fields go straight into this parcel with no class name or length
            // before them, so the reader calls Receiver(parcel) right after a flag of 1.
            if (receiver == null) out.writeInt(0) else {
                out.writeInt(1)
                receiver!!.writeToParcel(out, flags)
            }
            out.writeString(periodStart)
            if (sender == null) out.writeInt(0) else {
                out.writeInt(1)
                sender!!.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only toString is overridden here. Equals and hashCode stay the data-class versions over
         * all five constructor properties, so nested sender and receiver values take part in
         * comparison.
         */
        override fun toString(): String {
            return "DataChatRoom(ngMessageRoomId=$ngMessageRoomId, code=$code, receiver=$receiver, periodStart=$periodStart, sender=$sender)"
        }

        /**
         * Only a top-level room goes through this creator. Users nested in a room are rebuilt
         * through their Parcel constructors, not through their own CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<ChatRoom> {
            override fun createFromParcel(parcel: Parcel): ChatRoom {
                return ChatRoom(parcel)
            }

            override fun newArray(size: Int): Array<ChatRoom?> {
                return arrayOfNulls(size)
            }
        }

        data class Sender(
            @SerializedName("users_id")
            val usersId: Int? = null,

            @SerializedName("name")
            val name: String? = null,

            @SerializedName("username")
            val username: String? = null,
        ) : Parcelable {
            /**
             * The parcel order is name, flag and usersId, then username, which differs from the
             * parameter order. Named arguments place each value, and Kotlin evaluates them in the
             * order written, so the reads line up with writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                name = parcel.readString(),
                usersId = if (parcel.readInt() == 0) null else parcel.readInt(),
                username = parcel.readString()
            )

            /**
             * Name "a", usersId null and username "b" write three entries: string, int 0, string.
             * A usersId of 5 adds one more int, giving four.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                if (usersId == null) out.writeInt(0) else {
                    out.writeInt(1)
                    out.writeInt(usersId)
                }
                out.writeString(username)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "Sender(name=$name, usersId=$usersId, username=$username)"
            }

            /**
             * The hash starts from name rather than the first declared property and counts nulls
             * as 0. Equals stays the generated one over the same three properties.
             */
            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + usersId.hashCode()
                result = 31 * result + username.hashCode()
                return result
            }

            companion object CREATOR: Parcelable.Creator<Sender> {
                override fun createFromParcel(parcel: Parcel): Sender {
                    return Sender(parcel)
                }

                override fun newArray(size: Int): Array<Sender?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Receiver(
            @SerializedName("users_id")
            val usersId: Int? = null,

            @SerializedName("name")
            val name: String? = null,

            @SerializedName("photo")
            val photo: String? = null,

            @SerializedName("username")
            val username: String? = null,
        ) : Parcelable {
            /**
             * Receiver reads one more string than Sender (photo, between usersId and username), so
             * the two layouts are not interchangeable inside a room parcel.
             */
            constructor(parcel: Parcel) : this(
                name = parcel.readString(),
                usersId = if (parcel.readInt() == 0) null else parcel.readInt(),
                photo = parcel.readString(),
                username = parcel.readString()
            )

            /**
             * With every field null this writes a null string, the flag 0 with no id after it,
             * then two null strings.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                if (usersId == null) out.writeInt(0) else {
                    out.writeInt(1)
                    out.writeInt(usersId)
                }
                out.writeString(photo)
                out.writeString(username)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "Receiver(name=$name, usersId=$usersId, photo=$photo, username=$username)"
            }

            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + usersId.hashCode()
                result = 31 * result + photo.hashCode()
                result = 31 * result + username.hashCode()
                return result
            }

            /**
             * Same pattern as the other creators: the Parcel constructor does the reading, and
             * newArray gives a null-filled array of the asked size.
             */
            companion object CREATOR : Parcelable.Creator<Receiver> {
                override fun createFromParcel(parcel: Parcel): Receiver {
                    return Receiver(parcel)
                }

                override fun newArray(size: Int): Array<Receiver?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
