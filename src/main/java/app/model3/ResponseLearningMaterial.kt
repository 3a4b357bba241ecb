/*
 * Describes a server response envelope of learning-material items, a message and a status, which
 * Gson fills by the SerializedName keys; each item can be parceled and rebuilt. writeToParcel
 * writes ten fields in a fixed order and the Parcel constructor reads them in the same order. The
 * nullable Ints and the nested NgSubject and NgCounseling values each get a 0/1 presence marker,
 * and the nested objects are read and written by their own Parcel code. The item's status field is
 * separate from the envelope's status.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseLearningMaterial(
    @SerializedName("data")
    val data: List<DataLearningMaterial>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {

    data class DataLearningMaterial(
        @SerializedName("course_agenda_id")
        val courseAgendaId: Int? = null,
        @SerializedName("course_schedule_id")
        val courseScheduleId: Int? = null,
        @SerializedName("lecture_detail")
        val lectureDetail: String? = null,
        @SerializedName("lecture_date")
        val lectureDate: String? = null,
        @SerializedName("lecture_next_todo")
        val lectureNextTodo: String? = null,
        @SerializedName("ng_subject")
        val ngSubject: NgSubject? = null,
        @SerializedName("client_id")
        val clientId: Int? = null,
        @SerializedName("ng_counseling")
        val ngCounseling: NgCounseling? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("status")
        val status: Int? = null
    ): Parcelable {

        /**
         * The ten reads mirror writeToParcel: Int and object fields read a marker first and then
         * read their value only when the marker is non-zero, and strings are read directly.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else NgSubject.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else NgCounseling.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        // A nullable value is preceded by a 0 (absent) or 1 (present) marker.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                // The inner writeInt(1) runs before the outer writeInt receives its argument, so
                // courseAgendaId 12 is written as 1 then 12, and null as a single 0.
                writeInt(if (courseAgendaId == null) 0 else {
                    writeInt(1)
                    courseAgendaId
                })
                writeInt(if (courseScheduleId == null) 0 else {
                    writeInt(1)
                    courseScheduleId
                })
                writeString(lectureDetail)
                writeString(lectureDate)
                writeString(lectureNextTodo)
                // A nested subject is written in place after its marker, so whatever NgSubject
                // writes must be exactly what NgSubject.CREATOR reads back.
                if (ngSubject == null) writeInt(0)
                else {
                    writeInt(1)
                    ngSubject.writeToParcel(this, flags)
                }
                writeInt(if (clientId == null) 0 else {
                    writeInt(1)
                    clientId
                })
                // Uses the same marker pattern for the counseling object, which is read back
                // through NgCounseling.CREATOR.
                if (ngCounseling == null) writeInt(0)
                else {
                    writeInt(1)
                    ngCounseling.writeToParcel(this, flags)
                }
                writeString(url)
                // This is the item's own status, the last field written, so it must stay last in
                // the constructor's reads as well.
                writeInt(if (status == null) 0 else {
                    writeInt(1)
                    status
                })
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this object by the name CREATOR when it unparcels; newArray returns a
         * null-filled array of the given size.
         */
        companion object CREATOR : Parcelable.Creator<DataLearningMaterial> {
            override fun createFromParcel(parcel: Parcel): DataLearningMaterial {
                return DataLearningMaterial(parcel)
            }

            override fun newArray(size: Int): Array<DataLearningMaterial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
