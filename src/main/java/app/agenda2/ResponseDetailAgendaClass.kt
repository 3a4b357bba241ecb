/*
 * Models the response for a single agenda entry. It reuses DataAgendaClass for the payload,
 * writing it inline inside this parcel behind a presence flag, before message and status.
 */
package app.agenda2

import helper.ParcelWriter
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseDetailAgendaClass(
    @SerializedName("data")
    val data: ResponseAgendaClass.DataAgendaClass? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // The nested fields follow the flag with no length prefix, so the reader must take
            // exactly as many values as DataAgendaClass writes.
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseDetailAgendaClass> {
        override fun createFromParcel(parcel: Parcel): ResponseDetailAgendaClass {
            // A zero flag gives null without reading further. Otherwise DataAgendaClass.CREATOR
            // reads the nested entry in place.
            return ResponseDetailAgendaClass(
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { ResponseAgendaClass.DataAgendaClass.CREATOR }?.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() })
        }

        override fun newArray(size: Int): Array<ResponseDetailAgendaClass?> {
            return arrayOfNulls(size)
        }
    }
}
