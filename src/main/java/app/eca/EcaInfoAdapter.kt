/*
 * Shows a list of ECA info records in a RecyclerView, one item_eca_info row each; every bind wraps
 * the record in a new EcaInfoItemViewModel and hands it to the row's binding.
 */
package app.eca

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSummaryBinding
import app.model3.ResponseECAInfo
import id.co.welretec.altenex.R

class EcaInfoAdapter(var items: List<ResponseECAInfo.DataECAInfo>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // items must be non-null once the list is attached, because !! throws on null.
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as EcaInfoViewHolder
        val item = items?.get(position)
        val vmItem = EcaInfoItemViewModel(item)
        val binding = itemHolder.binding
        binding.summary = vmItem
        // Applies the new view model at once so the row shows its values before it is laid out or
        // recycled.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSummaryBinding =
            ItemSummaryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_eca_info, parent, false))
        return EcaInfoViewHolder(binding)
    }

    class EcaInfoViewHolder(val binding: ItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
