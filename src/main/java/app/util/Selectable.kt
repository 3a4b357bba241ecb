package app.util

import androidx.databinding.ObservableField
import helper.ToStringHelper

/** The name the payment list imports for ToStringHelper.updateFlag: its empty state follows the list. */
fun updateSelectable(items: List<*>?, isSelectable: ObservableField<Boolean>) = ToStringHelper.updateFlag(items, isSelectable)
