package api.response3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Digunakan untuk request oper update student`s absence
 * */
@Parcelize
data class RequestUpdateAbsenceStudent(
    @SerializedName("course_schedule_id")
    var courseScheduleId: Int? = null,
    @SerializedName("session_date")
    var sessionDate: String? = null,
    @SerializedName("session_id")
    var sessionId: Int? = null,
    @SerializedName("ng_student_id")
    var ngStudentId: Int? = null,
    @SerializedName("status")
    var status: Int? = null
) : Parcelable
