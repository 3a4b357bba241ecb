package app.util

import androidx.databinding.ObservableField

/** Marks a list screen as having nothing to select (its empty image shows) when the list is empty. */
fun updateSelectable(items: List<*>?, isSelectable: ObservableField<Boolean>) = isSelectable.set(items.isNullOrEmpty())
