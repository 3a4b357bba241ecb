/*
 * Describes a JSON response that lists counseling status options, each with a code, name, id and
 * detail, along with a message and a status. Both the response and each option are Parcelable. The
 * outer writeToParcel writes the list and then each option's own fields. CREATOR.createFromParcel
 * reads them back in the same order, and any change to one side must be made to the other.
 */
package counseling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * This uses the same parcel layout as CounselingClassResponse, with a list flag, size and items,
 * then the message, then the flagged status.
 */
data class CounselingStatusResponse(
    @SerializedName("data") val data: List<CounselingStatusData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CounselingStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CounselingStatusResponse {
            return CounselingStatusResponse(
                data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<CounselingStatusData>(size).apply {
                        // Exactly size options are read, each starting right where the previous
                        // one ended.
                        repeat(size) { add(CounselingStatusData.CREATOR.createFromParcel(parcel)) }
                    }
                },
                message = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CounselingStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        with(parcel) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                // Options are written back to back with no per-item flag. The reader relies on the
                // count written just before them to know when to stop.
                data.forEach { it.writeToParcel(this, flags) }
            }
            writeString(message)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
        }
    }

    /**
     * Holds one status option. Its toString replaces the one the data class generates, so a null
     * name shows as an empty string, not "null".
     */
    data class CounselingStatusData(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("detail") val detail: String? = null
    ) : Parcelable {
        /** The status spinners' ArrayAdapters show each status by this text. */
        override fun toString() = name.orEmpty()

        companion object CREATOR : Parcelable.Creator<CounselingStatusData> {
            override fun createFromParcel(parcel: Parcel): CounselingStatusData {
                // Reads code and name, then a flagged id, then detail. This matches the order in
                // writeToParcel.
                return CounselingStatusData(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    detail = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CounselingStatusData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Of the four fields, only id needs a presence flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(code)
                writeString(name)
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(detail)
            }
        }
    }
}
