package app.attendance.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import attendance.model.ScheduleModels

/** One shift of the employee's attendance shift spinner, e.g. "Pagi (06:45 - 14:00)". */
class ScheduleParticipantViewModel(item: ScheduleModels.ScheduleParticipant?) : BaseObservable() {
    @JvmField val name = ObservableField(item?.let { "${it.shiftName} (${it.start} - ${it.end})" })
}
