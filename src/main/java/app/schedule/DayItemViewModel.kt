/*
 * Exposes a day's name as an observable field, null without a day.
 */
package app.schedule

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model2.ItemDay

class DayItemViewModel(item: ItemDay?) : BaseObservable() {
    var name = ObservableField(item?.name)
}
