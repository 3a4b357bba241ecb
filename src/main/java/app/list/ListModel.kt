package app.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * A report group's title (ReportChildBinding).
 */
class ListModel : BaseObservable() {
    @JvmField val title = ObservableField<String>()
}
