package api.response2

import com.google.gson.annotations.SerializedName

/** One class task, as stored (v4/employee/update_schedule_class, detail_schedule_class). */
data class ScheduleUpdateResponse(
    @SerializedName("data") val data: ScheduleResponse.ScheduleData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
