/*
 * Wraps a list of student entries, each with an id and a name; ProfileModel reads the name. Every
 * field defaults to null, so a key missing from the JSON stays null.
 */
package api.response2

import com.google.gson.annotations.SerializedName

/** The students of a class schedule (v4/employee/schedule_class_student_detail). */
data class ScoreResponse(
    @SerializedName("data") val data: List<ScoreItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    data class ScoreItem(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null
    )
}
