package api.response2

import com.google.gson.annotations.SerializedName

/** GET v4/employee/class_list: the rooms a class task can be held in. */
data class ClassroomResponse(
    @SerializedName("data") val data: List<Classroom>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    data class Classroom(
        @SerializedName("classroom_id") val classroomId: Int? = null,
        @SerializedName("classroom_name") val classroomName: String? = null
    )
}
