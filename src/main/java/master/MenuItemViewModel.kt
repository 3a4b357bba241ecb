/*
 * Exposes a master menu entry to binding: its name, its icon text and the icon's file extension.
 */
package master

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.menu.ResponseMasterMenus

class MenuItemViewModel(item: ResponseMasterMenus.DataMasterMenu?) : BaseObservable() {
    val name = ObservableField<String>(item?.name)
    /**
     * Keeps the text after the last dot, so "home.svg" gives "svg", and an icon with no dot gives
     * "". A null item or icon gives null.
     */
    val extension = ObservableField<String>(item?.icon?.substringAfterLast('.', ""))
    val code = ObservableField<String>(item?.icon)
}
