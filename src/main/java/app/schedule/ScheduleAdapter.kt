/*
 * Lists course schedules, binding each row to a ScheduleItemViewModel and filling a nested
 * RecyclerView inside the row with that schedule's lecturers through LectorAdapter.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LectorScheduleBindingBase
import app.model3.ResponseSelroNia
import id.co.welretec.altenex.R

class ScheduleAdapter(var schedules: List<ResponseSelroNia.DataSelroNia>?)
    : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    class ScheduleViewHolder(val binding: LectorScheduleBindingBase)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Requires a non-null schedule list, as !! throws otherwise.
         */
        return schedules!!.size
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val item = schedules?.get(position)
        holder.binding.setModel(ScheduleItemViewModel(item))
        holder.binding.executePendingBindings()

        val schedule = schedules?.get(position)
        val lectors = schedule?.ngCourseScheduleLector

        // A new layout manager and LectorAdapter are set on every bind, replacing whatever a
        // recycled row showed; since LectorAdapter counts with !!, each schedule needs a non-null
        // lecturer list.
        holder.binding.scheduleList.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.scheduleList.adapter = LectorAdapter(lectors)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = LectorScheduleBindingBase.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_schedules,
                                parent,
                                false)
        )
        return ScheduleViewHolder(binding)
    }
}
