package summary

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * A summary card's value and its two lines (SummaryCardBinding).
 */
class ItemModel : BaseObservable() {
    @JvmField val value = ObservableField<String>()
    @JvmField val secondaryText = ObservableField<String>()
    @JvmField val subtext = ObservableField<String>()
}
