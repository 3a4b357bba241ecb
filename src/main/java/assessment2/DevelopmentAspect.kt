package assessment2

import com.google.gson.annotations.SerializedName

/** One development aspect. */
data class DevelopmentAspect(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("subject_name") val subjectName: String? = null
)
