package bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemNewsGridBinding
import app.publication.ResponsePublication
import id.co.welretec.altenex.R

/**
 * The home dashboards' horizontal publication cards; a tap hands the item to [listener].
 */
class BillAdapter(
    private val items: List<ResponsePublication.DataItem>?,
    private val listener: BillItemListener
) : RecyclerView.Adapter<BillAdapter.ViewHolder>() {

    fun interface BillItemListener {
        fun onItemClick(item: ResponsePublication.DataItem)
    }

    class ViewHolder(val binding: ItemNewsGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_news_grid, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
