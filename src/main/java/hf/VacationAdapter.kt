/*
 * Binds leave requests into item_vacation rows. Each bind fills a new CardItem from the leave at
 * that position. Every row click calls the same onItemClick, which carries no position or item.
 */
package hf

import absence2.LeaveResponse
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DetailTextBinding
import card.CardItem
import id.co.welretec.altenex.R

/**
 * The employee's leave requests (item_vacation): type and period, dates, detail and status.
 */
class VacationAdapter(
    private val items: List<LeaveResponse.LeaveData>?,
    private val listener: OnVacationClickListener
) : RecyclerView.Adapter<VacationAdapter.ViewHolder>() {

    interface OnVacationClickListener {
        fun onItemClick()
    }

    class ViewHolder(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_vacation, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val leave = items!![position]
        holder.binding.setItem(CardItem().apply {
            title.set(leave.leaveType)
            subtitle.set(leave.periodFormatted)
            // The dates are joined with ", ", where a null date is empty and a null list is empty.
            // A newline and the detail follow. For example, dates X and Y with detail D give "X,
            // Y\nD".
            firstText.set(leave.leaveDates?.joinToString { it.date.orEmpty() }.orEmpty() + "\n" + leave.detail.orEmpty())
            secondText.set(leave.statusName)
        })
        holder.binding.executePendingBindings()
        // The listener is set again on each bind and replaces the one from the row's earlier
        // position.
        holder.itemView.setOnClickListener { listener.onItemClick() }
    }
}
