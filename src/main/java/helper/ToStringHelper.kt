package helper

import androidx.databinding.ObservableField

/**
 * Dashboard list helpers.
 */
object ToStringHelper {
    /**
     * Tells the list's empty state: [empty] is true when [items] holds nothing.
     */
    @JvmStatic
    fun updateFlag(items: List<*>?, empty: ObservableField<Boolean>) {
        empty.set(items.isNullOrEmpty())
    }
}
