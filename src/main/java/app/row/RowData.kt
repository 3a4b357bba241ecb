package app.row

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * The two texts of an icon row (IconRowBinding).
 */
class RowData : BaseObservable() {
    @JvmField val first = ObservableField<String>()
    @JvmField val second = ObservableField<String>()
}
