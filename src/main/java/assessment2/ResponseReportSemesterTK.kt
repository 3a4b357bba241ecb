package assessment2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A preschool semester report (v4/assessment/tk/report_semester). */
data class ResponseReportSemesterTK(
    @SerializedName("data") val data: ReportSemesterTK? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    @Parcelize
    data class ReportSemesterTK(
        @SerializedName("semester_note") val semesterNote: String? = null
    ) : Parcelable
}
