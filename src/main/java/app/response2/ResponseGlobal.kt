/*
 * Generic message and status reply from the API, parcelable so it can travel in a Bundle or
 * Intent. message is written with writeString, which accepts null, and status goes behind a
 * presence flag, in the order the Parcel constructor reads them.
 */
package app.response2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseGlobal(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (status != null) {
            parcel.writeInt(1)
            // status is a mutable property, so it cannot be smart-cast after the null check and
            // needs !!.
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ResponseGlobal> {
        override fun createFromParcel(parcel: Parcel): ResponseGlobal {
            return ResponseGlobal(parcel)
        }

        override fun newArray(size: Int): Array<ResponseGlobal?> {
            return arrayOfNulls(size)
        }
    }
}
