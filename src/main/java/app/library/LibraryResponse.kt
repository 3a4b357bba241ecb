/*
 * Holds a library-entry response mapped from JSON by Gson: a list of entries, paging data, a
 * message and a status. The whole response can be written to a Parcel and rebuilt from one.
 * writeToParcel writes the data as a flagged, counted list that each LibraryEntry writes itself,
 * then a flagged MetaPaging, the message and a flagged status. The Parcel constructor reads these
 * back in the same sequence.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * ResponseLibraryVisitor
 *
 */
data class LibraryResponse(

    @SerializedName("data")
    val `data`: List<LibraryEntry>? = null,

    @SerializedName("meta")
    val meta: MetaPaging? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
) : Parcelable {


    /**
     * Parcel layout: five strings, the id flag and value, then detail and timeOut.
     */
    data class LibraryEntry(
        @SerializedName("time_length")
        val timeLength: String? = null,

        @SerializedName("code_member")
        val codeMember: String? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("kelas")
        val kelas: String? = null,

        @SerializedName("time_in")
        val timeIn: String? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("detail")
        val detail: String? = null,

        @SerializedName("time_out")
        val timeOut: String? = null
    ) : Parcelable {

        /**
         * The label printed is LibraryVisitor, not the class name.
         */
        override fun toString(): String {
            return "LibraryVisitor(" +
                    "timeLength=$timeLength, " +
                    "codeMember=$codeMember, " +
                    "code=$code, " +
                    "kelas=$kelas, " +
                    "timeIn=$timeIn, " +
                    "id=$id, " +
                    "detail=$detail, " +
                    "timeOut=$timeOut" +
                    ")"
        }

        /**
         * id is the sixth value, so after five readString calls the next int is its flag. With id
         * 12 the parcel holds 1 then 12 at this point; with a null id it holds only 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Mirrors the constructor above. Moving the id block would make every following string
         * read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(timeLength)
                writeString(codeMember)
                writeString(code)
                writeString(kelas)
                writeString(timeIn)
                // Nullable values are preceded by a presence flag
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(detail)
               writeString(timeOut)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LibraryEntry> {
            override fun createFromParcel(parcel: Parcel): LibraryEntry {
                return LibraryEntry(parcel)
            }

            override fun newArray(size: Int): Array<LibraryEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "ResponseLibraryVisitor(" +
                "data=$data, " +
                "meta=$meta, " +
                "message=$message, " +
                "status=$status" +
                ")"
    }

    /**
     * The data list is read first because it was written first. Each entry consumes its own values
     * in turn, so the meta flag is read only after the last entry. For example, two entries give
     * 1, 2, entry, entry, and then the meta flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<LibraryEntry>(size)
            repeat(size) {
                list.add(LibraryEntry.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else MetaPaging.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * A null list writes only 0, while an empty list writes 1 and 0, so the two cases stay
     * distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                for (entry in data) {
                    entry.writeToParcel(this, flags)
                }
            }
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                meta.writeToParcel(this, flags)
            }
            writeString(message)
            // Status 200 writes 1 then 200; a null status writes only 0, which the constructor
            // maps back to null.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when it unparcels a LibraryResponse.
     */
    companion object CREATOR : Parcelable.Creator<LibraryResponse> {
        override fun createFromParcel(parcel: Parcel): LibraryResponse {
            return LibraryResponse(parcel)
        }

        override fun newArray(size: Int): Array<LibraryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
