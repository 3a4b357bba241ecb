/*
 * Gson fills the wrapper. The inner report is Parcelable through Parcelize, which writes its four
 * constructor properties in declaration order.
 */
package assessment2

import android.os.Parcelable
import app.model.AbsenceDetail
import app.model.Competences
import app.model.PhysicalDevelopment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A preschool semester report (v4/assessment/tk/report_semester). */
data class ResponseReportSemesterTK(
    @SerializedName("data") val data: ReportSemesterTK? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    /**
     * The property names attendance and development differ from their JSON keys. Renaming those
     * properties is harmless only while the annotations keep absence_detail and
     * physical_development.
     */
    @Parcelize
    data class ReportSemesterTK(
        @SerializedName("competences") val competences: List<Competences>? = null,
        @SerializedName("general_comment") val generalComment: String? = null,
        @SerializedName("absence_detail") val attendance: AbsenceDetail? = null,
        @SerializedName("physical_development") val development: PhysicalDevelopment? = null
    ) : Parcelable
}
