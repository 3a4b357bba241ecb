/*
 * Shows payment history entries in a RecyclerView. Each row is inflated from item_payment_history
 * and bound through DetailBindingBase to a new PaymentItemViewModel that wraps the entry. Tapping
 * a row passes that entry to the optional ItemClickListener.
 */
package payment.history.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.PaymentHistoryResponse.PaymentHistoryData
import app.ui.binding.DetailBindingBase
import id.co.welretec.altenex.R

class PaymentHistoryAdapter(
    private var items: List<PaymentHistoryData>?,
    private var listener: ItemClickListener?
) : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    class PaymentHistoryViewHolder(val binding: DetailBindingBase) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(item: PaymentHistoryData?)
    }

    override fun getItemCount(): Int {
        return items?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_history, parent, false)
        // bind() attaches data binding to a view that was inflated by hand. The !! requires
        // item_payment_history to be a data-binding layout.
        val binding = DataBindingUtil.bind<DetailBindingBase>(view)!!
        return PaymentHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.setItem(PaymentItemViewModel(item))
        // Applying the binding right away means a recycled row never shows the previous entry's
        // values, even for one frame.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
        // The value colour is set after the binding runs, so this colour is the one that shows.
        holder.binding.valueView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.primaryAltenex))
    }
}
