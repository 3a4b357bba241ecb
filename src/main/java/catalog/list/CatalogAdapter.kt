package catalog.list

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DetailCardBindingBase
import catalog.list.CatalogAdapter.CatalogItemViewHolder
import app.emart.model.EmartDetailData.Item
import id.co.welretec.altenex.R

/**
 * A [RecyclerView.Adapter] which use for produce [CatalogItemViewHolder] with data
 * structure is [Item].
 *
 * @param items     - a list of [Item] which should display in [CatalogAdapter].
 * @param listener  - a listener which call when an [Item] has been clicked.
 */
class CatalogAdapter(
		private var items: List<Item>?,
		private var listener: ItemClickListener?) : RecyclerView.Adapter<CatalogAdapter.CatalogItemViewHolder>() {

	override fun getItemCount(): Int {
		// Throws if items is null, so a non-null list must be passed in.
		return items?.size!!
	}

	override fun onBindViewHolder(holder: CatalogItemViewHolder, position: Int) {
		val item = items?.get(position)
		holder.binding.apply {
			// A new view model is built on every bind. A null item gives a null title and the zero
			// price text.
			setItem(ItemPriceViewModel(item))
			executePendingBindings()
		}
		holder.itemView.setOnClickListener {
			// The item is looked up again at click time, using the position captured when this row
			// was bound.
			listener?.onItemClick(items?.get(position))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemViewHolder {
		// Inflate the item layout and bind it to the generated binding
		val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_emart, parent, false)
		// The cast requires item_catalog_emart to produce a DetailCardBindingBase.
		val binding = DataBindingUtil.bind<DetailCardBindingBase>(view)!!
		return CatalogItemViewHolder(binding)
	}

	class CatalogItemViewHolder(val binding: DetailCardBindingBase) : RecyclerView.ViewHolder(binding.root)

	interface ItemClickListener {
		fun onItemClick(item: Item?)
	}
}
