/*
 * Shows overtime entries in a RecyclerView, binding each row to a new OvertimeItemViewModel and
 * reporting row clicks to the listener.
 */
package overtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import absence2.ResponseOvertimes.DataOvertime
import app.binding2.PairTextBinding
import id.co.welretec.employee.admisnistrations.overtime.OvertimeItemListener
import id.co.welretec.altenex.R

class OvertimeAdapter(
    var items: List<DataOvertime>?,
    listener: OvertimeItemListener
) : RecyclerView.Adapter<OvertimeAdapter.OvertimeViewHolder>() {

    /**
     * The constructor's OvertimeItemListener is stored as this adapter's own OnItemClickListener
     * type.
     */
    var listener: OnItemClickListener = listener

    class OvertimeViewHolder(val binding: PairTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OvertimeViewHolder {
        val binding = PairTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_overtime, parent, false))
        return OvertimeViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(item: DataOvertime?)
    }

    /**
     * items must be non-null whenever the RecyclerView asks for a count, or the !! throws.
     */
    override fun getItemCount(): Int = items?.size!!

    override fun onBindViewHolder(holder: OvertimeViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.setPair(OvertimeItemViewModel(item))
        holder.binding.executePendingBindings()

        holder.itemView.setOnClickListener {
            // The item is looked up on click from the current items list at the bound position,
            // not captured at bind time.
            listener.onItemClick(items?.get(position))
        }
    }
}
