/*
 * Tells DiffUtil how to compare catalog entries: the same row when ids match, unchanged when
 * equals holds, while any non-catalog item throws ClassCastException.
 */
package app.ui.util

import androidx.recyclerview.widget.DiffUtil

import app.library.CatalogResponse

class ItemDiffCallback : DiffUtil.ItemCallback<Any>()
{
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.CatalogData == newItem as CatalogResponse.CatalogData)

  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.CatalogData).id == (newItem as CatalogResponse.CatalogData).id
}
