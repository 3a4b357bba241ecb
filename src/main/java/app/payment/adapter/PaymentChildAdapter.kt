/*
 * Lists the line items of one payment history entry, binding each to a PaymentChildViewModel
 * through the item_component_payment_child layout. The list is passed in once and never replaced.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemComponentPaymentChildBinding
import app.payment.PaymentHistoryResponse
import id.co.welretec.altenex.R

class PaymentChildAdapter(val items: List<PaymentHistoryResponse.PaymentHistoryData.PaymentHistoryItem>?) :
    RecyclerView.Adapter<PaymentChildAdapter.PaymentChildViewHolder>() {

    /**
     * The list must be non-null by the time the RecyclerView asks for the count, because the
     * non-null assertion throws on null.
     */
    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: PaymentChildViewHolder, position: Int) {
        // Passes a possibly null item through, which the view model turns into null fields.
        val item = PaymentChildViewModel(items?.get(position))
        holder.binding.item = item
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentChildViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_component_payment_child, parent, false)
        val binding = ItemComponentPaymentChildBinding.bind(inflater)
        return PaymentChildViewHolder(binding)
    }

    class PaymentChildViewHolder(val binding: ItemComponentPaymentChildBinding) : RecyclerView.ViewHolder(binding.root)
}
