/*
 * Shows attendance status counts as grid cells, one per list entry, each bound through a
 * StatusViewModel. The list is given in the constructor and read on every count and bind, so it
 * must be non-null while attached. getItemCount forces it with !!.
 */
package app.absence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemAbseceDayEmployeeStatusBinding
import attendance.model.AttendanceStatus
import id.co.welretec.altenex.R

class AbsenceStatusAdapter(
    var items: List<AttendanceStatus>?
) : RecyclerView.Adapter<AbsenceStatusAdapter.StatusViewHolder>() {

    class StatusViewHolder(val binding: ItemAbseceDayEmployeeStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size!!

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val detailItem = items?.get(position)
        holder.binding.apply {
            // A new view model per bind, so a recycled cell always reflects this position's entry.
            viewModel = StatusViewModel(detailItem)
            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = ItemAbseceDayEmployeeStatusBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_absece_day_employee_status, parent, false)
        )
        return StatusViewHolder(binding)
    }


}
