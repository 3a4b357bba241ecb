package app.ui.util

import androidx.recyclerview.widget.m_2

import app.library.CatalogResponse

/**
 * a compares whole items with ==, b only catalogId; other types throw ClassCastException.
 */
class ItemDiffCallback : m_2.e_2()
{
  override fun a(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.CatalogData == newItem as CatalogResponse.CatalogData)

  override fun b(oldItem: Any, newItem: Any): Boolean = (oldItem as CatalogResponse.CatalogData).catalogId == (newItem as CatalogResponse.CatalogData).catalogId
}
