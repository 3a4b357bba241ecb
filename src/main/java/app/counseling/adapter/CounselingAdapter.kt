/*
 * Shows a fixed list of counseling records in a RecyclerView. Each row is inflated from
 * item_counseling and bound through the imported price-row binding. The binding is filled by
 * wrapping the record at that position in a CounselingSessionViewModel.
 */
package app.counseling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PriceRowBinding as ItemCounselingBinding
import app.model3.ResponseCounseling
import id.co.welretec.altenex.R

class CounselingAdapter(private val items: List<ResponseCounseling.DataCounseling>) :
    RecyclerView.Adapter<CounselingAdapter.CounselingViewHolder>() {
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: CounselingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setPriceItem(CounselingSessionViewModel(item))
        // Applies the new view model at once, so a recycled row does not briefly show the previous
        // record's values.
        holder.binding.executePendingBindings()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselingViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_counseling, parent, false)
        val binding = ItemCounselingBinding.bind(inflater)
        return CounselingViewHolder(binding)
    }
    class CounselingViewHolder(val binding: ItemCounselingBinding) : RecyclerView.ViewHolder(binding.root)
}
