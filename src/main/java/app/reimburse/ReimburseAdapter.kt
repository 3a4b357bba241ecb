/*
 * Lists medical reimbursement records in a RecyclerView, binding each row to a fresh
 * ReimburseItemViewModel and forwarding row clicks to the listener given at construction.
 */
package app.reimburse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import absence2.ResponseMedicals
import app.binding2.ItemTextBinding2
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseItemListener
import id.co.welretec.altenex.R

class ReimburseAdapter(
    var items: List<ResponseMedicals.DataMedical>?,
    listener: ReimburseItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Declared before the init block, so this null is assigned first and init then stores the
     * listener; moving init above this line would leave it null. The assignment there requires
     * ReimburseItemListener to be an OnReimburseClickListener.
     */
    private var listener: OnReimburseClickListener? = null
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ReimburseViewHolder
        val item = items?.get(position)
        val vmItem = ReimburseItemViewModel(item)
        val binding = itemHolder.binding
        binding.item = vmItem
        binding.executePendingBindings()
        // Replaces any listener from an earlier bind of this recycled row; onItemClick receives no
        // position or item.
        itemHolder.itemView.setOnClickListener { listener?.onItemClick() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTextBinding2 = ItemTextBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_reimburse, parent, false))
        return ReimburseViewHolder(binding)
    }

    class ReimburseViewHolder(val binding: ItemTextBinding2) : RecyclerView.ViewHolder(binding.root)

    interface OnReimburseClickListener {
        fun onItemClick()
    }

    init {
        this.listener = listener
    }
}
