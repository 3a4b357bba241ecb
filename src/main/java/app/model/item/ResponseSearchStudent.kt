/*
 * Wraps a single-student search response mapped by Gson and makes it Parcelable. data, message and
 * status are written in one fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseSearchStudent (
    @SerializedName("data")
    val data: Student? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * data is rebuilt through Student.CREATOR only when its flag is 1. A flag of 0 leaves it null,
     * and the next read is message.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Student.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Student is written inline after its flag, so its field layout must match what
            // Student.CREATOR reads.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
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

    companion object CREATOR : Parcelable.Creator<ResponseSearchStudent> {
        override fun createFromParcel(parcel: Parcel): ResponseSearchStudent {
            return ResponseSearchStudent(parcel)
        }

        override fun newArray(size: Int): Array<ResponseSearchStudent?> {
            return arrayOfNulls(size)
        }
    }
}
