package vacation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemEventFullBinding
import app.publication.ResponsePublication
import id.co.welretec.altenex.R

/**
 * The home dashboards' vertical publication list; a tap hands the item to [listener].
 */
class VacationAdapter(
    private val items: List<ResponsePublication.DataItem>?,
    private val listener: ListItemListener
) : RecyclerView.Adapter<VacationAdapter.ViewHolder>() {

    fun interface ListItemListener {
        fun onItemClick(item: ResponsePublication.DataItem)
    }

    interface TaskListener : ListItemListener

    class ViewHolder(val binding: ItemEventFullBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_event_full, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
