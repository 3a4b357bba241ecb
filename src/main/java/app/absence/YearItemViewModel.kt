package app.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/** One year of the absence list: its label over the months' list (item_absence_year). */
class YearItemViewModel : BaseObservable() {
    @JvmField val label = ObservableField<String>()
}
