/*
 * Lists counseling class records, binding each row to a CounselingClassViewModel and sending taps
 * to a CounselingClassListener supplied by the owner. A tap anywhere on the row passes the
 * record's id to onPositionSelected. A tap on the row's image view passes the whole record to
 * onActionClicked. Both click listeners are set again on every bind, so a recycled view always
 * refers to the record it currently shows.
 */
package app.counseling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemCounselingClassBinding
import counseling.CounselingClassResponse
import id.co.welretec.altenex.R

class CounselingClassAdapter(
    private val items: List<CounselingClassResponse.CounselingClassData>,
    private val listener: CounselingClassListener
) : RecyclerView.Adapter<CounselingClassAdapter.CounselingClassViewHolder>() {

    /**
     * Callbacks the hosting screen implements; onPositionSelected receives the record id, which
     * may be null, not the adapter position.
     */
    interface CounselingClassListener {
        fun onPositionSelected(position: Int?)
        fun onDetailClicked(data: CounselingClassResponse.CounselingClassData)
        fun onActionClicked(data: CounselingClassResponse.CounselingClassData)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CounselingClassViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setData(CounselingClassViewModel(item))
        holder.binding.executePendingBindings()

        // Reports the row's record id, which the delete request sends.
        holder.itemView.setOnClickListener {
            listener.onPositionSelected(item.id)
        }

        holder.binding.imageView.setOnClickListener {
            listener.onActionClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselingClassViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_counseling_class, parent, false)
        val binding = ItemCounselingClassBinding.bind(inflater)
        return CounselingClassViewHolder(binding)
    }

    class CounselingClassViewHolder(val binding: ItemCounselingClassBinding) : RecyclerView.ViewHolder(binding.root)
}
