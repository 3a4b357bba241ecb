package api.response3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Digunakan untuk response list student`s absence
 * */
@Parcelize
data class ResponseAbsenceStudentList(
    @SerializedName("data")
    val data: List<AbsenceStudent>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * Digunakan untuk menyimpan data absen siswa
     * */
    @Parcelize
    data class AbsenceStudent(
        @SerializedName("course_schedule_id")
        val courseScheduleId: Int? = null,
        @SerializedName("absence_time")
        val absenceTime: String? = null,
        @SerializedName("scoring")
        val scoring: Int? = null,
        @SerializedName("session_date")
        val sessionDate: String? = null,
        @SerializedName("photo")
        val photo: String? = null,
        @SerializedName("ng_student_name")
        val ngStudentName: String? = null,
        @SerializedName("session_id")
        val sessionId: Int? = null,
        @SerializedName("ng_student_code")
        val ngStudentCode: String? = null,
        @SerializedName("ng_student_id")
        val ngStudentId: Int? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("selected")
        var selected: Boolean? = null
    ) : Parcelable
}
