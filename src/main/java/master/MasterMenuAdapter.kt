/*
 * Lists master menu entries as cards and reports a tapped entry to a MenuListener. Each bind sets
 * a MenuItemViewModel, then checks the icon's file extension to decide whether to tint the image.
 */
package master

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import app.menu.ResponseMasterMenus
import app.binding2.AbstractCardItemBinding
import helper.ContextColorHelper

class MasterMenuAdapter(
    var items: List<ResponseMasterMenus.DataMasterMenu>?,
    var isCompact: Boolean,
    var listener: MenuListener
) : RecyclerView.Adapter<MasterMenuAdapter.MenuViewHolder>() {

    interface MenuListener {
        fun onRefresh()
        fun onMenuClick(menu: ResponseMasterMenus.DataMasterMenu?)
    }

    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items?.get(position)
        val binding = holder.binding
        var viewModel = MenuItemViewModel(item)
        binding.setItem(viewModel)
        binding.executePendingBindings()

        // SVG icons are tinted with the primary color
        val fileExt = items?.get(position)?.icon?.substringAfterLast('.', "")
        if ("svg" == fileExt) {
            binding.iconImage.setColorFilter(
                ContextColorHelper.getColor(binding.iconImage.context, R.color.primaryAltenex), PorterDuff.Mode.SRC_IN)
        }
        // The item is captured for this position, so the listener receives the entry shown in the
        // tapped row.
        holder.itemView.setOnClickListener { listener.onMenuClick(item!!) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_master_menu, parent, false)
        val binding = DataBindingUtil.bind<AbstractCardItemBinding>(view)!!
        return MenuViewHolder(binding)
    }

    class MenuViewHolder(var binding: AbstractCardItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
