/*
 * Wraps a single nested overtime record together with a message and a status from a JSON response,
 * mapping keys through @SerializedName. As a Parcelable it writes a presence flag before the
 * nested record, then the message, then a flagged status, and CREATOR reads them back in that same
 * order.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseOvertime(

    @field:SerializedName("data")
    val data: ResponseOvertimes.DataOvertime? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResponseOvertime> {
        override fun createFromParcel(parcel: Parcel): ResponseOvertime {
            // The nested record is built only when its flag is nonzero, and its own CREATOR
            // consumes exactly the fields it wrote before the message is read.
            return ResponseOvertime(
                if (parcel.readInt() != 0) ResponseOvertimes.DataOvertime.CREATOR.createFromParcel(
                    parcel
                ) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ResponseOvertime?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested record writes its fields directly after the flag, without any length
            // prefix.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
