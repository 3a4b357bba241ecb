/*
 * Describes a server response envelope of ECA schedule items, a message and a status, which Gson
 * fills by the SerializedName keys; each item can also be flattened into an Android Parcel and
 * rebuilt from it. writeToParcel and the Parcel constructor read and write the same eight fields
 * in the same fixed order, so a field added, removed or reordered must be changed in both places
 * together. Strings go straight through Parcel's string calls, which can carry null, while the
 * nullable Int uses its own presence marker.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseECAInfo(
    @SerializedName("data")
    val data: List<DataECAInfo>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {

    data class DataECAInfo(
        @SerializedName("eca_schedule_id")
        val ecaScheduleId: Int? = null,
        @SerializedName("tutor_name")
        val tutorName: String? = null,
        @SerializedName("start")
        val start: String? = null,
        @SerializedName("eca_schedule_name")
        val ecaScheduleName: String? = null,
        @SerializedName("end")
        val end: String? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("eca_id")
        val ecaId: String? = null,
        @SerializedName("day")
        val day: String? = null
    ) : Parcelable {
        /**
         * Reads back in exactly the order writeToParcel writes: first the marker, then the Int
         * only when the marker is non-zero. For example, a null ecaScheduleId is written as a
         * single 0, so the next read is already tutorName.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        // A nullable value is preceded by a 0 (absent) or 1 (present) marker.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                if (ecaScheduleId == null) writeInt(0)
                else {
                    writeInt(1)
                    // The value is written only after the 1 marker, because the constructor reads
                    // it only when it has seen a non-zero marker.
                    writeInt(ecaScheduleId)
                }
                writeString(tutorName)
                writeString(start)
                writeString(ecaScheduleName)
                writeString(end)
                writeString(location)
                writeString(ecaId)
                writeString(day)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this object by the name CREATOR when it unparcels; newArray returns a
         * null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<DataECAInfo> {
            override fun createFromParcel(parcel: Parcel): DataECAInfo {
                return DataECAInfo(parcel)
            }

            override fun newArray(size: Int): Array<DataECAInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
