package app.competency2

import app.model.ScoringFinal
import com.google.gson.annotations.SerializedName

/** A report card (mid-term or final, any school level): data is the whole scoring. */
data class ResponseReportFinalSdScoring(
    @SerializedName("data") val data: ScoringFinal? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
