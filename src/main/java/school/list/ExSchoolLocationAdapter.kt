/*
 * Lists the locations and weekly times of an extracurricular activity. Each row binds a
 * ScheduleViewModel for the location. It then writes the schedule line directly into scheduleText:
 * a localized day name chosen from the day number, followed by the start and end times in
 * parentheses.
 */
package school.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ExSchoolLocationItemBinding
import app.response.ExSchoolsResponse
import id.co.welretec.altenex.R

class ExSchoolLocationAdapter(
        private var items: List<ExSchoolsResponse.LocationSchedule>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ScheduleViewHolder(var binding: ExSchoolLocationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ExSchoolLocationItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ex_school_location, parent, false))
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ScheduleViewHolder) {
            val item = items[position]
            binding.row = ScheduleViewModel(item)
            binding.executePendingBindings()

            // 1 = Monday ... 6 = Saturday; any other value falls back to Sunday
            val dayName = when (item.day) {
                // The day number selects a string resource rather than fixed text, so the day name
                // follows the device's language.
                1 -> R.string.senin
                2 -> R.string.selasa
                3 -> R.string.rabu
                4 -> R.string.kamis
                5 -> R.string.jumat
                6 -> R.string.sabtu
                else -> R.string.minggu
            }
            // For example, day 3 with start 08:00 and end 09:30 gives the day-3 string followed by
            // " (08:00 - 09:30)".
            holder.binding.scheduleText.text = holder.itemView.context.resources.getString(dayName) + " (" + item.start + " - " + item.end + ")"
        }
    }


}
