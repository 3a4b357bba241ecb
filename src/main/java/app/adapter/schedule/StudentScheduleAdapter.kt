/*
 * Shows ScoreItem entries in a RecyclerView, binding each through a ProfileModel and colouring a
 * status indicator by whether the item has scores. Its list is non-null, so the count needs no
 * null handling.
 */
package app.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import api.response2.ProfileModel
import api.response2.StudentScheduleResponse.ScoreItem
import databinding.ItemStudentScheduleBinding
import id.co.welretec.altenex.R

class StudentScheduleAdapter(var items: List<ScoreItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(@NonNull val binding: ItemStudentScheduleBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = items[position]
        viewHolder.binding.model = ProfileModel(item)
        viewHolder.binding.executePendingBindings()
        // bg_success needs scores to be non-null and non-empty; null or an empty list picks
        // bg_error. The background is set on every bind so a recycled row never keeps the previous
        // entry's colour.
        viewHolder.binding.statusIndicator.background = if (item.scores != null && !item.scores!!.isEmpty())
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.bg_success) else ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.bg_error)
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedDataBinding = ItemStudentScheduleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_student_schedule, parent, false))
        return ViewHolder(inflatedDataBinding)
    }
}
