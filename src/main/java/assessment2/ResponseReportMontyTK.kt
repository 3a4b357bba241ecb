/*
 * Gson reads the wrapper, but only the inner report is Parcelable. Parcelize generates its parcel
 * code from the three constructor properties, so the report can be put into a Bundle.
 */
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
        @SerializedName("month") val month: Int? = null,
        @SerializedName("first_tab") val firstTab: String? = null,
        @SerializedName("second_tab") val secondTab: String? = null
    ) : Parcelable
}
