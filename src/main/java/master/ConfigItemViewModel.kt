/*
 * Wraps one BillStatus title for binding in a config row; a null item gives a null title.
 */
package master

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.menu.SecondaryHolder

class ConfigItemViewModel(item: SecondaryHolder.BillStatus?) : BaseObservable() {
    val title = ObservableField<String>(item?.title)
}
