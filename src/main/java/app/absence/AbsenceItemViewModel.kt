package app.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/** One absence of the year list: its start and end dates and where it was taken (item_absence_day). */
class AbsenceItemViewModel : BaseObservable() {
    @JvmField val startDate = ObservableField<String>()
    @JvmField val endDate = ObservableField<String>()
    @JvmField val country = ObservableField<String>()
}
