package app.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * One absence record's day, month, time, date detail and note (AbsenceItemBinding).
 */
class AbsenceItem : BaseObservable() {
    @JvmField val day = ObservableField<String>()
    @JvmField val month = ObservableField<String>()
    @JvmField val time = ObservableField<String>()
    @JvmField val detailDate = ObservableField<String>()
    @JvmField val note = ObservableField<String>()
}
