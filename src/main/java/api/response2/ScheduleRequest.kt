package api.response2

import com.google.gson.annotations.SerializedName

/** The body of POST v4/employee/update_schedule_class: a class task's fields. */
data class ScheduleRequest(
    @SerializedName("course_task_id") val courseTaskId: Int?,
    @SerializedName("class_id") val classId: Int?,
    @SerializedName("course_schedule_id") val courseScheduleId: Int?,
    @SerializedName("deadline") val deadline: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("schedule") val schedule: String?,
    @SerializedName("type") val type: Int?
)
