/*
 * Lists icons for a master icon screen. Each row binds an IconItemViewModel and tints its image
 * with the primary color, and a tap reports the DataIcon to an IconListener.
 */
package master

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.master_icon.MasterIconsResultListener
import app.menu.ResponseIcons
import app.binding2.ItemCardBinding
import helper.ContextColorHelper

class MasterIconAdapter(
    var items: List<ResponseIcons.DataIcon>?,
    listener: MasterIconsResultListener
) : RecyclerView.Adapter<MasterIconAdapter.IconViewHolder>() {

    /**
     * The MasterIconsResultListener passed in is stored as an IconListener, so it must implement
     * that interface.
     */
    var listener: IconListener = listener

    interface IconListener {
        fun onIconClick(menu: ResponseIcons.DataIcon)
    }

    /**
     * Requires a non-null items list, since the size is forced with !!.
     */
    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = items?.get(position)
        val binding = holder.binding
        var viewModel = IconItemViewModel(item)
        binding.setItem(viewModel)
        binding.executePendingBindings()
        // Unlike MasterMenuAdapter, which tints only .svg icons, this tints every icon on every
        // bind. SRC_IN keeps the image's alpha and replaces its colors with the primary color.
        binding.iconImage.setColorFilter(
            ContextColorHelper.getColor(binding.iconImage.context, R.color.primaryAltenex), PorterDuff.Mode.SRC_IN)
        holder.itemView.setOnClickListener { listener.onIconClick(item!!) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_master_icon, parent, false)
        val binding = DataBindingUtil.bind<ItemCardBinding>(view)!!
        return IconViewHolder(binding)
    }

    class IconViewHolder(var binding: ItemCardBinding)
        : RecyclerView.ViewHolder(binding.root)
}
