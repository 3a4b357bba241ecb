/*
 * Models a popup response that Gson fills from JSON keys, and lets it pass through a Parcel. Each
 * writeToParcel writes its fields in a fixed order, with a 0/1 presence flag before every nullable
 * Int, nested object and list. The matching CREATOR reads in exactly that order, so a change on
 * one side must be mirrored on the other.
 */
package app.publication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponsePopup(
    @SerializedName("data")
    val data: DataPopup?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
) : Parcelable {
    /**
     * Gives an all-null instance, which writes the int 0, a null string, then the int 0.
     */
    constructor() : this(null, null, null) {
    }

    override fun toString(): String {
        return "ResponsePopup(data=${data}, message=${message}, status=${status})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object is written inline after the 1 flag, with no class name, and CREATOR
        // reads it back directly with DataPopup.CREATOR.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // For example, status 200 writes 1 and then 200, while a null status writes a single 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class DataPopup(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("publish_end_period")
        val publishEndPeriod: String?,
        @SerializedName("publish_start_period")
        val publishStartPeriod: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("contents")
        val contents: List<ContentPopup>?
    ) : Parcelable {
        constructor() : this(null, null, null, null, null) {
        }

        override fun toString(): String {
            return "DataPopup(publishEndPeriod=${publishEndPeriod}, contents=${contents}, publishStartPeriod=${publishStartPeriod}, id=${id}, title=${title})"
        }

        /**
         * Uses the same five fields as the data-class equals, in a different order, so equal
         * objects still get equal hashes.
         */
        override fun hashCode(): Int {
            var result = publishEndPeriod?.hashCode() ?: 0
            result = result * 31 + (contents?.hashCode() ?: 0)
            result = result * 31 + (publishStartPeriod?.hashCode() ?: 0)
            result = result * 31 + (id?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(publishEndPeriod)
            // A null list writes 0 and an empty list writes 1 then 0, so the two stay distinct
            // after a round trip. Each item's fields follow one after another with no separators.
            if (contents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(contents.size)
                for (content in contents) {
                    content.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(publishStartPeriod)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        data class ContentPopup(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("type_content")
            val typeContent: String?,
            @SerializedName("content")
            val content: String?
        ) : Parcelable {
            constructor() : this(null, null, null) {
            }

            override fun toString(): String {
                return "ContentPopup(id=${id}, typeContent=${typeContent}, content=${content})"
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Same flag-then-value pattern as status, so the reader must take the flag before
                // the id.
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(typeContent)
                parcel.writeString(content)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR :
                Parcelable.Creator<ContentPopup> {
                override fun createFromParcel(parcel: Parcel): ContentPopup {
                    // Kotlin evaluates arguments left to right, so the flag, the id and the two
                    // strings are read in the order they were written.
                    return ContentPopup(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ContentPopup?> {
                    return kotlin.arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR :
            Parcelable.Creator<DataPopup> {
            override fun createFromParcel(parcel: Parcel): DataPopup {
                val publishEndPeriod = parcel.readString()
                val contents: ArrayList<ContentPopup>?
                if (parcel.readInt() == 0) {
                    contents = null
                } else {
                    val size = parcel.readInt()
                    contents = ArrayList(size)
                    for (i in 0 until size) {
                        contents.add(ContentPopup.CREATOR.createFromParcel(parcel))
                    }
                }
                val publishStartPeriod = parcel.readString()
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val title = parcel.readString()
                // The values are read in parcel order but passed in constructor order, which
                // starts with id.
                return DataPopup(id, publishEndPeriod, publishStartPeriod, title, contents)
            }

            override fun newArray(size: Int): Array<DataPopup?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResponsePopup> {
        override fun createFromParcel(parcel: Parcel): ResponsePopup {
            // A flag of 0 skips the nested read entirely. Otherwise DataPopup's fields are read
            // right after it, before message.
            return ResponsePopup(
                if (parcel.readInt() == 0) null else DataPopup.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ResponsePopup?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
