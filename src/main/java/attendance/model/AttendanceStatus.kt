package attendance.model

/** One status count of a class attendance day: titleRes names it, value is the count. */
data class AttendanceStatus(val type: Int, val titleRes: Int, val value: Int?)
