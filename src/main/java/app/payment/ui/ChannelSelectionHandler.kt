/*
 * Handles a tapped channel. It writes the channel and its fee into the invoice held by
 * ChannelFragment and works out the total after discounts. It then opens ConfirmFragment through
 * PaymentActivity with that invoice in its arguments.
 */
package app.payment.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.response2.ResponsePaymentChannels
import app.ui.ConfirmFragment
import id.co.welretec.altenex.R
import id.co.fennovo.PaymentActivity

class ChannelSelectionHandler(
    private val fragment: ChannelFragment,
    private val recyclerView: RecyclerView
) : ChannelListAdapter.OnChannelSelectedListener {

    override fun onChannelSelected(channel: ResponsePaymentChannels.DataGroup.DataChannel?) {
        val requestInvoice = fragment.requestInvoice
        requestInvoice?.also { it.channel = channel }

        // kalkulasi fee
        val type = channel?.feeType
        val subTotal = requestInvoice?.subtotal
        val cost = channel?.cost?.toDouble()
        // With feeType 1 the cost is a flat fee. Any other type treats cost as a percent of the
        // subtotal: cost 2.5 on subtotal 10000 gives 25000, then 250 after integer division by
        // 100.
        val fee = when (type) {
            1 -> cost?.toInt()!!
            else -> subTotal?.let { (cost!! * it.toDouble()).toInt() / 100 }
        }

        requestInvoice?.apply {
            channelId = channel?.id
            channelName = channel?.name
            channelIcon = channel?.absoluteIconUrl
            this.fee = fee
        }

        val total = fee?.let { requestInvoice?.subtotal?.let { subTotal -> subTotal + it } }
        // Sums the discount of each discount object, counting a null discount as 0.
        val discount = if (!requestInvoice?.discountObjects.isNullOrEmpty()) {
            requestInvoice?.discountObjects?.sumBy { it?.let { discountItem -> discountItem.discount ?: 0 }!! }
        } else {
            ChannelFragment.DEFAULT_VALUE
        }
        // Total is subtotal plus fee minus discounts, for example 10000 + 250 - 500 = 9750. It
        // stays null when the fee or subtotal is null.
        requestInvoice?.also { it.total = discount?.let { total?.minus(it) } }

        (fragment.activity as PaymentActivity).replaceFragment(
            ConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_data_invoice", requestInvoice)
                }
            },
            recyclerView.resources.getString(R.string.payment_confirm))
    }
}
