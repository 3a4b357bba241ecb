/*
 * Lists session days in a RecyclerView. Each row shows the day's date, a note flag and a nested
 * grid of six attendance counts. onBindViewHolder turns one AttendanceItem into a StudentViewModel
 * for the date and into a six-entry list, which it hands to a new AbsenceStatusAdapter for the
 * grid. Taps go out through DayItemListener: the row or its grid asks to edit that day's item, and
 * the image asks to add one. The items list is read on every count and bind, so it must be
 * non-null while attached.
 */
package app.absence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response3.ResponseAbsenceClassList.AttendanceItem
import app.binding2.ItemAbsenceDayEmployeeBinding
import attendance.model.AttendanceStatus
import id.co.welretec.altenex.R

class AbsenceDayAdapter(
    var items: List<AttendanceItem>?,
    var listener: DayItemListener? = null // Listener untuk klik item
) : RecyclerView.Adapter<AbsenceDayAdapter.DayViewHolder>() {

    /**
     * Row callbacks. Edit receives the bound item, and add carries no item.
     */
    interface DayItemListener {
        fun onEditClicked(item: AttendanceItem)
        fun onAddClicked()
        fun onDeleteClicked(item: AttendanceItem)
    }

    class DayViewHolder(val binding: ItemAbsenceDayEmployeeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The !! makes a null items list throw here rather than report zero rows.
     */
    override fun getItemCount(): Int = items?.size!!

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val detailItem = items?.get(position)
        holder.binding.apply {
            // Status grid stays empty when the day has no data
            val studentList = detailItem?.let {
                listOf(
                    AttendanceStatus(1, R.string.title_total_student, it.totalStudent),
                    AttendanceStatus(1, R.string.title_present, it.present),
                    AttendanceStatus(1, R.string.title_absence, it.absence),
                    AttendanceStatus(1, R.string.title_sick, it.sick),
                    AttendanceStatus(1, R.string.title_permit, it.permit),
                    AttendanceStatus(1, R.string.title_alfa, it.alfa)
                )
            }
            // executePendingBindings pushes the date and note flag into the views at once, so a
            // recycled row doesn't briefly show the previous day.
            viewModel = StudentViewModel(detailItem)
            executePendingBindings()

            // Item click to view details
            holder.itemView.setOnClickListener {
                // The row and the inner grid both forward an edit for the same item. Nothing is
                // sent when the item is null.
                detailItem?.let { item -> listener?.onEditClicked(item) }
            }

            recyclerView.setOnClickListener {
                detailItem?.let { item -> listener?.onEditClicked(item) }
            }

            captionView.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.primaryAltenex)
            )

            // The row's views are reused, so a new three-span layout manager and adapter are set
            // on every bind. The six counts fill two rows of three.
            recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 3)

            recyclerView.adapter = AbsenceStatusAdapter(studentList)

            imageView.setOnClickListener {
                listener?.onAddClicked()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row
        // itself. bind then wraps the inflated view.
        val binding = ItemAbsenceDayEmployeeBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_absence_day_employee, parent, false)
        )
        return DayViewHolder(binding)
    }

}
