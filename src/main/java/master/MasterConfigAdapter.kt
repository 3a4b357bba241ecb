/*
 * Lists BillStatus entries for a master config screen. A tap reports the entry to a
 * ConfigListener, and a long press asks that listener to refresh. Each row binds a
 * ConfigItemViewModel holding the entry's title.
 */
package master

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.master_icon.MasterConfigResultListener
import app.menu.SecondaryHolder
import app.binding2.BaseTitleBinding

class MasterConfigAdapter(
    var items: List<SecondaryHolder.BillStatus>?,
    listener: MasterConfigResultListener
) : RecyclerView.Adapter<MasterConfigAdapter.ConfigViewHolder>() {

    /**
     * The constructor's MasterConfigResultListener is stored as a ConfigListener, so that type
     * must implement ConfigListener.
     */
    var listener: ConfigListener = listener

    interface ConfigListener {
        fun onRefresh()
        fun onItemClick(menu: SecondaryHolder.BillStatus)
    }

    /**
     * items must be non-null while the list is displayed, because the size is forced with !!.
     */
    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        val item = items?.get(position)
        val binding = holder.binding
        var viewModel = ConfigItemViewModel(item)
        binding.setModel(viewModel)
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onItemClick(item!!) }
        // Returning true marks the long press as consumed, so the view does not also fire its
        // normal click after it.
        holder.itemView.setOnLongClickListener {
            listener.onRefresh()
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_master_config, parent, false)
        val binding = DataBindingUtil.bind<BaseTitleBinding>(view)!!
        return ConfigViewHolder(binding)
    }

    class ConfigViewHolder(var binding: BaseTitleBinding)
        : RecyclerView.ViewHolder(binding.root)
}
