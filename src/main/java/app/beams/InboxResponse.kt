/*
 * Models a Gson-parsed inbox response with its list of inbox entries, and lets both travel through
 * an Android Parcel. Each class writes its fields in a fixed order and its CREATOR reads them back
 * in exactly that order, so the two sides must change together. The response writes each entry
 * inline through Inbox.writeToParcel and reads it back through Inbox.CREATOR, so the entry layout
 * sits nested inside the response layout. Nullable values carry a 0/1 presence flag ahead of the
 * value.
 */
package app.beams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by JSON key, so "data" lands in items; an absent key leaves its field null.
 */
data class InboxResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val items: List<Inbox>? = null
) : Parcelable {
    /**
     * One inbox entry; note the JSON key "id" maps to inboxId.
     */
    data class Inbox(
        @SerializedName("target_object")
        val targetObject: String? = null,
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("type_detail")
        val typeDetail: String? = null,
        @SerializedName("client_id")
        val clientId: String? = null,
        @SerializedName("is_read")
        val isRead: String? = null,
        @SerializedName("sent_time")
        val sentTime: String? = null,
        @SerializedName("content_message")
        val contentMessage: String? = null,
        @SerializedName("course_task_id")
        val courseTaskId: Int? = null,
        @SerializedName("source_object")
        val sourceObject: String? = null,
        @SerializedName("users_id")
        val usersId: String? = null,
        @SerializedName("id")
        val inboxId: Int? = null,
        @SerializedName("source_id")
        val sourceId: String? = null,
        @SerializedName("event")
        val event: String? = null,
        @SerializedName("channel_id")
        val channelId: Int? = null
    ) : Parcelable {

        // Each nullable Int is written as a 0/1 presence flag followed by its value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(targetObject)
            parcel.writeString(channel)
            parcel.writeString(type)
            parcel.writeString(typeDetail)
            parcel.writeString(clientId)
            parcel.writeString(isRead)
            parcel.writeString(sentTime)
            parcel.writeString(contentMessage)
            // Example: courseTaskId 42 writes 1 then 42; null writes only 0, and the reader then
            // reads no value for it.
            if (courseTaskId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(courseTaskId)
            }
            parcel.writeString(sourceObject)
            parcel.writeString(usersId)
            if (inboxId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(inboxId)
            }
            parcel.writeString(sourceId)
            parcel.writeString(event)
            if (channelId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(channelId)
            }
        }

        /**
         * 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Labels inboxId as id, after its JSON key.
         */
        override fun toString(): String {
            return "Inbox(targetObject=$targetObject, channel=$channel, type=$type, typeDetail=$typeDetail, " +
                    "clientId=$clientId, isRead=$isRead, sentTime=$sentTime, contentMessage=$contentMessage, " +
                    "courseTaskId=$courseTaskId, sourceObject=$sourceObject, usersId=$usersId, id=$inboxId, " +
                    "sourceId=$sourceId, event=$event, channelId=$channelId)"
        }

        companion object CREATOR : Parcelable.Creator<Inbox> {
            override fun createFromParcel(parcel: Parcel): Inbox {
                // Kotlin evaluates these arguments left to right, so each flag is read before its
                // value; the order must match writeToParcel field for field.
                return Inbox(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Lets Android build typed arrays of entries; every slot starts null.
             */
            override fun newArray(size: Int): Array<Inbox?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The list is written as a 0/1 presence flag, its size and then each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0, so the reader keeps
        // null and empty apart.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Fields go out as items, message, status, not in constructor order; createFromParcel
        // reads them in this same order.
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ResponseInboxs(data=$items, message=$message, status=$status)"
    }

    /**
     * Mixes the same three fields the data class equals compares, so equal responses hash equally;
     * e.g. null items, null message and status 200 give 0, then 0*31+0 = 0, then 0*31+200 = 200.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<InboxResponse> {
        override fun createFromParcel(parcel: Parcel): InboxResponse {
            val items: ArrayList<Inbox>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                // Capacity is preset to the written size; entries are read in sequence, so any
                // layout mismatch in Inbox shifts every later read, including message and status.
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(Inbox.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            // A nonzero flag means the next int is the status; zero means none was written.
            val status = if (parcel.readInt() != 0) parcel.readInt() else null
            // Rebuilds in constructor order after reading in parcel order.
            return InboxResponse(status, message, items)
        }

        override fun newArray(size: Int): Array<InboxResponse?> {
            return arrayOfNulls(size)
        }
    }
}
