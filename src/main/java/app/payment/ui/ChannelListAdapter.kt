/*
 * Inner list of the channels in one group. Each row binds a ChannelItemViewModel and, on tap,
 * reports its channel to the OnChannelSelectedListener that ChannelGroupAdapter supplies.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.response2.ResponsePaymentChannels
import app.ui.binding.ChannelItemBinding
import id.co.welretec.altenex.R

class ChannelListAdapter(
    private var items: List<ResponsePaymentChannels.DataGroup.DataChannel?>?,
    groupName: String?,
    var listener: OnChannelSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChannelViewHolder(var binding: ChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChannelViewHolder).apply {
            val channel = items?.get(position)
            binding.apply {
                setChannelItem(ChannelItemViewModel(channel))
                executePendingBindings()
                // The position is captured at bind time, and the click looks the channel up again
                // in items at that index.
                itemView.setOnClickListener { listener.onChannelSelected(items?.get(position)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = ChannelItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)
        )
        return ChannelViewHolder(binding)
    }

    /**
     * Called with the tapped channel, which may be null because the list allows null entries.
     */
    interface OnChannelSelectedListener {
        fun onChannelSelected(channel: ResponsePaymentChannels.DataGroup.DataChannel?)
    }
}
