/*
 * Turns a ScheduleData entry into display fields for a schedule row; a null entry leaves every
 * field null.
 */
package app.adapter.schedule

import androidx.databinding.ObservableField
import androidx.databinding.BaseObservable
import api.response2.ScheduleResponse
import app.util.DateUtils

class ScheduleClassObservable(item: ScheduleResponse.ScheduleData?) : BaseObservable() {

    var courseTaskId = ObservableField(item?.courseTaskId)
    var detail = ObservableField(item?.detail)
    var taskDetail = ObservableField(item?.taskDetail)
    /**
     * A null or empty lectureDate shows as "0000-00-00"; any other value goes through
     * DateUtils.formatDateWithDay.
     */
    var lectureDate = ObservableField(if (item != null) if (item.lectureDate.isNullOrEmpty()) "0000-00-00" else DateUtils.formatDateWithDay(item.lectureDate) else null)
    var deadline = ObservableField(item?.deadline)
    /**
     * counselingId 1 gives "Tugas : ADA"; null or any other value, such as 2, gives "Tugas : TIDAK
     * ADA".
     */
    var taskStatus = ObservableField(if (item != null) (if (item.counselingId != null && item.counselingId == 1) "Tugas : ADA" else "Tugas : TIDAK ADA") else null)
    var hasUrlTask = ObservableField(item?.hasUrlTask())
}
