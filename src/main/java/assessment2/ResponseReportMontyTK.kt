package assessment2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A preschool monthly report (v4/assessment/tk/report_monthly). */
data class ResponseReportMontyTK(
    @SerializedName("data") val data: ReportMontyTK? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    @Parcelize
    data class ReportMontyTK(
        @SerializedName("month") val month: Int? = null
    ) : Parcelable
}
