/*
 * Copies a DataIcon's name, icon and code into observable fields for binding. A null item leaves
 * all three null.
 */
package master

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.menu.ResponseIcons

class IconItemViewModel(item: ResponseIcons.DataIcon?) : BaseObservable() {
    @JvmField val name = ObservableField<String>(item?.name)
    @JvmField val extension = ObservableField<String>(item?.icon)
    val code = ObservableField<String>(item?.code)
}
