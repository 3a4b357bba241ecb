/*
 * Lists the child transactions of one invoice row. Each item is wrapped in ItemSummaryViewModel
 * and bound into an item_child_component view.
 */
package app.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ItemDataBindingBase
import app.ui.binding.StatusTextBinding
import app.payment.DataComponentTransactions
import id.co.welretec.altenex.R

class ChildComponentAdapter(items: ArrayList<DataComponentTransactions>?) :
    RecyclerView.Adapter<ChildComponentAdapter.ChildViewHolder>() {

    private var items: List<DataComponentTransactions>? = items

    class ChildViewHolder(val binding: ItemDataBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = StatusTextBinding(
            DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_component, parent, false)
        )
        return ChildViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // items must be non-null here, because a null list throws rather than counting as empty.
        return items!!.size
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.setItem(ItemSummaryViewModel(item))
        // Bindings are run immediately so that a recycled row shows its new item before the next
        // frame, not a stale one.
        holder.binding.executePendingBindings()
    }
}
