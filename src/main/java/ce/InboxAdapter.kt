/*
 * Each bind copies an inbox item's message, type detail and sent time into a new InfoModel. It
 * sets that model on the item_inbox binding and wires a tap that passes the item to the listener.
 */
package ce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.beams.InboxResponse.Inbox
import app.binding2.BaseInfoBinding
import id.co.welretec.altenex.R
import models.InfoModel

/**
 * Inbox rows (item_inbox): message, source and sent time; a tap hands the item to the listener.
 */
class InboxAdapter(private val items: List<Inbox>?, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<InboxAdapter.Holder>() {

    interface OnItemClickListener {
        fun showDetail(item: Inbox?)
    }

    class Holder(val binding: BaseInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_inbox, parent, false))

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item leaves all three texts null, and showDetail then receives null.
        val item = items?.get(position)
        val info = InfoModel()
        info.infoMessage.set(item?.contentMessage)
        info.infoSummary.set(item?.typeDetail)
        info.infoTime.set(item?.sentTime)
        holder.binding.setInfo(info)
        // Applies the bindings now, so a recycled row shows its new texts when it is drawn rather
        // than on a later frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { listener.showDetail(item) }
    }
}
