/*
 * Describes a JSON response that Gson fills by the SerializedName keys: a list of counseling class
 * records plus a message and a numeric status. The response and each record are Parcelable, so
 * they can be passed between Android components. Writing starts at the outer writeToParcel, which
 * writes the list header and then calls each record's writeToParcel in turn. Reading goes through
 * the CREATOR objects, which consume the same values in the same sequence. Every read must line up
 * with a write, because a parcel is a flat stream: a read that is added, dropped or moved shifts
 * every value after it.
 */
package counseling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CounselingClassResponse(
    @SerializedName("data") val data: List<CounselingClassData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {

    /**
     * Android finds the static CREATOR field by reflection. A Kotlin companion object named
     * CREATOR produces that field on the class.
     */
    companion object CREATOR : Parcelable.Creator<CounselingClassResponse> {
        override fun createFromParcel(parcel: Parcel): CounselingClassResponse {
            return CounselingClassResponse(
                data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is sized up front from the count. Records are read inline, because
                    // they were written with no flag of their own.
                    ArrayList<CounselingClassData>(size).apply {
                        repeat(size) { add(CounselingClassData.CREATOR.createFromParcel(parcel)) }
                    }
                },
                message = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CounselingClassResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds one counseling record. It is parcelled as a fixed run of flagged Ints and strings,
     * with no per-record header.
     */
    data class CounselingClassData(
        @SerializedName("course_schedule_id")
        val courseScheduleId: Int? = null,
        @SerializedName("guidance_status_id")
        val guidanceStatusId: Int? = null,
        @SerializedName("guidance_status")
        val guidanceStatus: String? = null,
        @SerializedName("ng_student_name")
        val ngStudentName: String? = null,
        @SerializedName("lecture_date")
        val lectureDate: String? = null,
        @SerializedName("ng_student_code")
        val ngStudentCode: String? = null,
        @SerializedName("status_penanganan")
        val statusPenanganan: String? = null,
        @SerializedName("status_penanganan_id")
        val statusPenangananId: Int? = null,
        @SerializedName("guidance_detail")
        val guidanceDetail: String? = null,
        @SerializedName("id")
        val id: Int? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<CounselingClassData> {
            override fun createFromParcel(parcel: Parcel): CounselingClassData {
                // The order is: flagged courseScheduleId, flagged guidanceStatusId, five strings,
                // flagged statusPenangananId, guidanceDetail, then flagged id. This matches
                // writeToParcel below.
                return CounselingClassData(
                    courseScheduleId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    guidanceStatusId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    guidanceStatus = parcel.readString(),
                    ngStudentName = parcel.readString(),
                    lectureDate = parcel.readString(),
                    ngStudentCode = parcel.readString(),
                    statusPenanganan = parcel.readString(),
                    statusPenangananId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    guidanceDetail = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CounselingClassData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Strings need no flag here, because writeString and readString carry null themselves.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable numbers are preceded by a 0/1 presence flag
            with(parcel) {
                if (courseScheduleId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(courseScheduleId)
                }
                if (guidanceStatusId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(guidanceStatusId)
                }
                writeString(guidanceStatus)
                writeString(ngStudentName)
                writeString(lectureDate)
                writeString(ngStudentCode)
                writeString(statusPenanganan)
                if (statusPenangananId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(statusPenangananId)
                }
                writeString(guidanceDetail)
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
            }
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
                // Each record writes straight into the same parcel after the count, and the
                // caller's flags are passed through.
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
}
