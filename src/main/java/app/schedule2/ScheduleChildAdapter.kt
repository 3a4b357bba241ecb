/*
 * Shows schedule entries as rows inflated from item_event_schedule_child. Each entry is wrapped in
 * a ScheduleItemViewModel and handed to the row's binding as noteItem.
 */
package app.schedule2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.NoteTextBinding
import app.model3.ResponseEventSchedule
import id.co.welretec.altenex.R

class ScheduleChildAdapter(items: List<ResponseEventSchedule.DataEventSchedule>?) :
	RecyclerView.Adapter<ScheduleChildAdapter.ViewHolder>() {
	
	var items: List<ResponseEventSchedule.DataEventSchedule>? = items
	
	override fun getItemCount(): Int {
		// The list must be non-null whenever RecyclerView asks for the count, since the !! throws
		// on null.
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: ScheduleChildAdapter.ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.noteItem = ScheduleItemViewModel(currentItem)
		// Applies the new variable at once, so the row shows this entry's text before it is laid
		// out.
		binding.executePendingBindings()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): ScheduleChildAdapter.ViewHolder {
		val binding = NoteTextBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_event_schedule_child, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: NoteTextBinding) : RecyclerView.ViewHolder(binding.root)
}
