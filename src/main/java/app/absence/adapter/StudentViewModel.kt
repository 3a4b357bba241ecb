/*
 * Exposes a session's date, formatted with its weekday, and whether it has a note. Both hold null
 * for a null item.
 */
package app.absence.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.util.DateUtils
import api.response3.ResponseAbsenceClassList.AttendanceItem

class StudentViewModel(item: AttendanceItem?) : BaseObservable() {
    var nameObservable = ObservableField(item?.let { DateUtils.formatDateWithDay(it.sessionDate) })
    var hasNoteObservable = ObservableField(item?.let { it.note != null })

}
