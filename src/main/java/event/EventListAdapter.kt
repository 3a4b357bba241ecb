/*
 * Shows agenda items in a RecyclerView. Each bind builds a new ItemModel from the item at that
 * position and sets it on the row's SummaryCardBinding.
 */
package event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SummaryCardBinding
import app.model3.ResponseAcademicAgenda.DataAcademicAgenda
import app.util.DateUtils
import id.co.welretec.altenex.R
import summary.ItemModel

/**
 * The academic calendar's agenda of the chosen day: each row shows the agenda's title, its
 * publish dates and its content (item_event_calender).
 */
class EventListAdapter(private val items: List<DataAcademicAgenda>?) :
    RecyclerView.Adapter<EventListAdapter.ViewHolder>() {

    class ViewHolder(val binding: SummaryCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_event_calender, parent, false))!!
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list reports zero rows, so RecyclerView asks for no position here.
        val agenda = items!![position]
        holder.binding.setItem(ItemModel().apply {
            value.set(agenda.title)
            // The secondary text is the formatted start date, " - ", the formatted end date, a
            // newline, and then the content, which is empty when null.
            secondaryText.set("${DateUtils.formatDateWithDay(agenda.startPublishDate)} - ${DateUtils.formatDateWithDay(agenda.endPublishDate)}\n${agenda.content ?: ""}")
        })
        // Applies the new item now rather than on the next frame, so a recycled row is measured
        // with its new text.
        holder.binding.executePendingBindings()
    }
}
