/*
 * Outer list with one row per channel group. Each row shows the group title and holds a nested
 * RecyclerView of that group's channels. Every nested ChannelListAdapter gets the same selection
 * listener, so a tap in any group reaches one handler.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response2.ResponsePaymentChannels
import app.ui.binding.ChannelListBindingBase
import id.co.welretec.altenex.R

class ChannelGroupAdapter(
    private var items: List<ResponsePaymentChannels.DataGroup>,
    listener: ChannelSelectionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as the interface type so it can be passed straight to each nested ChannelListAdapter.
     */
    var listener: ChannelListAdapter.OnChannelSelectedListener = listener

    class GroupViewHolder(var binding: ChannelListBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).apply {
            val group = items[position]
            binding.apply {
                setItem(ChannelGroupViewModel(group))
                executePendingBindings()
            }
            // Each bind sets a fresh layout manager and adapter, so a recycled row never keeps the
            // channels of the group it showed before.
            binding.channelList.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = ChannelListAdapter(group.dataChannels, group.groupName, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = ChannelListBindingBase.bind(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_channel_group,
                        parent,
                        false)
        )

        return GroupViewHolder(binding)
    }
}
