/*
 * Carries one absence-class detail reply (an attendance item, a message and a status code) and
 * lets it cross Android Parcel boundaries by writing each field in a fixed order and rebuilding it
 * in that same order.
 */
package api.response3

import android.os.Parcel
import android.os.Parcelable
import api.response3.ResponseAbsenceClassList.AttendanceItem
import com.google.gson.annotations.SerializedName

data class ResponseDetailAbsenceClass(
    @field:SerializedName("data")
    val data: AttendanceItem? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable fields get a leading 1 or 0 marker so the reader knows whether a value follows;
        // createFromParcel must read the fields in exactly this order.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        // For status 200 this writes 1 then 200; for a null status it writes only 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseDetailAbsenceClass> {
        override fun createFromParcel(parcel: Parcel): ResponseDetailAbsenceClass {
            return ResponseDetailAbsenceClass(parcel.readInt().let { if (it == 0) null else AttendanceItem.CREATOR.createFromParcel(parcel) }, parcel.readString(), parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<ResponseDetailAbsenceClass?> {
            return arrayOfNulls(size)
        }
    }


}
