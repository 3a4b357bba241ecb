/*
 * Lists days as cells, each showing its numeric id and reporting that id on tap. Each bind picks
 * the cell's background by comparing the id with DateUtils.getDayOfWeek(), so both must use the
 * same numbering.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemDayScheduleBinding as DayScheduleBinding
import app.model2.ItemDay
import app.util.DateUtils
import id.co.welretec.altenex.R

class DayScheduleAdapter(var days: List<ItemDay>,
                         var listener: DayScheduleListener)
    : RecyclerView.Adapter<DayScheduleAdapter.DayScheduleViewHolder>() {

    interface DayScheduleListener {
        fun onDaySelected(id: Int?)
    }

    class DayScheduleViewHolder(val binding: DayScheduleBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: DayScheduleViewHolder, position: Int) {
        holder.binding.item = DayItemViewModel(days[position])
        holder.binding.executePendingBindings()
        holder.binding.dayText.setText("${days[position].id}")
        holder.itemView.setOnClickListener {
            listener.onDaySelected(days[position].id)
        }
        val id = days[position].id
        val today = DateUtils.getDayOfWeek()
        // Example with today as 3: id 3 gets the selected background, ids 1 and 2 the disabled
        // one, and ids 4 and up the active one.
        if (id != null && id == today) {
            holder.binding.dayContainer.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_day_schedule_selected_altenex)
            // Today's cell also reports itself while binding, so the host gets onDaySelected
            // without a tap, and gets it again each time that row is rebound.
            listener.onDaySelected(days[position].id)
        } else {
            // Ids must be non-null: a null id skips the check above and then fails here on !!.
            if (days[position].id!! < DateUtils.getDayOfWeek()) {
                holder.binding.dayContainer.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_day_schedule_disable)
            } else {
                holder.binding.dayContainer.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_day_schedule_active_altenex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayScheduleViewHolder {
        val binding = DayScheduleBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_day_schedule,
                                parent,
                                false)
        )
        return DayScheduleViewHolder(binding)
    }
}
