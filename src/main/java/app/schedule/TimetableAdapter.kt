/*
 * Shows timetable entries in striped rows: odd positions get a gray fill, even ones get the
 * layout's own background back.
 */
package app.schedule

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseStatisticsBinding
import app.model3.ResponseTimetable
import id.co.welretec.altenex.R

class TimetableAdapter(var timetableItems: List<ResponseTimetable.DataTimetable>)
    : RecyclerView.Adapter<TimetableAdapter.TimetableViewHolder>() {

    class TimetableViewHolder(val binding: BaseStatisticsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder, before any bind can overwrite it, so even rows can restore the
         * layout's original look; it is null if the layout had no background.
         */
        val defaultBackground = binding.layout.background?.constantState
    }

    override fun getItemCount(): Int {
        return timetableItems.size
    }

    override fun onBindViewHolder(holder: TimetableViewHolder, position: Int) {
        val item = timetableItems[position]

        holder.binding.setModel(TimetableItemViewModel(item))
        holder.binding.executePendingBindings()
        // Both branches are needed because holders are recycled: without the else, position 2
        // could keep the gray from position 1. newDrawable makes a fresh drawable per row instead
        // of sharing one instance.
        if (position % 2 != 0) holder.binding.layout.setBackgroundColor(Color.parseColor("#d8d8d8"))
        else holder.binding.layout.background = holder.defaultBackground?.newDrawable(holder.itemView.resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimetableViewHolder {
        val binding = BaseStatisticsBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_timetable,
                                parent,
                                false)
        )
        return TimetableViewHolder(binding)
    }
}
