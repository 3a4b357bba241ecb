/*
 * Request body for updating a class agenda entry, mapped to snake_case JSON names by Gson and able
 * to travel inside a Parcel. writeToParcel and createFromParcel must handle the six fields in the
 * same order, because the parcel stores values by position only.
 */
package app.agenda2

import helper.ParcelWriter
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestUpdateAgendaClass(
    @SerializedName("session_id")
    var sessionId: Int? = null,
    @SerializedName("course_schedule_id")
    var courseScheduleId: Int? = null,
    @SerializedName("lecture_subject")
    var lectureSubject: String? = null,
    @SerializedName("detail")
    var detail: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("upload_type")
    var uploadType: Int? = null
) : Parcelable {

    /**
     * Each nullable Int becomes a flag: a single 0 for null, otherwise a nonzero flag followed by
     * the value, which is the layout createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sessionId == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,sessionId)
        }
        if (courseScheduleId == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,courseScheduleId)
        }
        // writeString accepts null itself, so strings need no separate flag.
        parcel.writeString(lectureSubject)
        parcel.writeString(detail)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,status)
        }
        if (uploadType == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,uploadType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the request field by field. For sessionId = 5 the reader sees a nonzero flag and
     * then 5; for null it sees 0 and reads no value.
     */
    companion object CREATOR : Parcelable.Creator<RequestUpdateAgendaClass> {
        override fun createFromParcel(parcel: Parcel): RequestUpdateAgendaClass {
            return RequestUpdateAgendaClass(
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() })
        }

        override fun newArray(size: Int): Array<RequestUpdateAgendaClass?> {
            return arrayOfNulls(size)
        }
    }
}
