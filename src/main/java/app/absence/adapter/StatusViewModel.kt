/*
 * Exposes one status cell to data binding: its title resource id, and its value as text ("null"
 * for a null item).
 */
package app.absence.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import attendance.model.AttendanceStatus

class StatusViewModel(item: AttendanceStatus?) : BaseObservable() {
    var countObservable = ObservableField(item?.titleRes)
    var labelObservable = ObservableField(item?.value.toString())
}
