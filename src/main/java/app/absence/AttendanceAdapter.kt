package app.absence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemAttendanceBinding
import attendance.model.AttendanceRecord
import id.co.welretec.altenex.R

/** One tab of a student's attendance recap: the days of one kind (present, permit, sick or alpha) with their notes. */
class AttendanceAdapter(private val items: List<AttendanceRecord>?) : RecyclerView.Adapter<AttendanceAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAttendanceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemAttendanceBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.item_attendance, parent, false))
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.tvDate.text = item.date
        holder.binding.tvNote.text = item.note
    }
}
