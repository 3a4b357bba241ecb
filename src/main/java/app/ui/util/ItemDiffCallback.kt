package app.ui.util

import androidx.recyclerview.widget.DiffUtil

import app.library.CatalogResponse

/**
 * a compares whole items with ==, b only catalogId; other types throw ClassCastException.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<Any>()
{
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.DataCatalog == newItem as CatalogResponse.DataCatalog)

  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.DataCatalog).id == (newItem as CatalogResponse.DataCatalog).id
}
