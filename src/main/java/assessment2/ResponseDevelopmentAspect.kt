package assessment2

import com.google.gson.annotations.SerializedName

/** The development aspects a preschool student is assessed on (v4/assessment/aspects_of_development). */
data class ResponseDevelopmentAspect(
    @SerializedName("data") val data: List<DevelopmentAspect>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
