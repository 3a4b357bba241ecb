package app.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/** One month of the absence list: its label over the days' list (item_absence_month). */
class MonthItemViewModel : BaseObservable() {
    @JvmField val label = ObservableField<String>()
}
