/*
 * Lists one employee's attendance records through ListAdapter, which diffs each submitted list by
 * id and then by equality before updating rows. Each row takes the day and month from the record's
 * datetime text and builds a time range from its in and out entries. It fills an AbsenceItem for
 * the card binding and passes the tapped record to listener.
 */
package app.absence

import absence2.ResponseEmployeeAbsences.DataAbsence
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardInfoBinding
import id.co.welretec.altenex.R

/**
 * One employee's attendance records (item_employee_absence): day, month, in and out times, place.
 */
class EmployeeAbsenceAdapter(val listener: OnItemClickListener) :
    ListAdapter<DataAbsence, EmployeeAbsenceAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DataAbsence>() {
        /**
         * Rows with the same id count as the same item, so a changed record is redrawn in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: DataAbsence, newItem: DataAbsence) = oldItem.id == newItem.id
        /**
         * Uses the data class equality of DataAbsence, so any changed field triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: DataAbsence, newItem: DataAbsence) = oldItem == newItem
    }) {

    interface OnItemClickListener {
        fun onItemClick(item: DataAbsence)
    }

    class ViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_employee_absence, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val absence = getItem(position)
        // datetime is "yyyy-MM-dd HH:mm:ss".
        val date = absence.datetime.orEmpty()
        holder.binding.setCard(AbsenceItem().apply {
            // Keeps the date part before the space, then whatever follows its last dash, which is
            // the dd field. An empty datetime gives an empty day.
            day.set(date.substringBefore(" ").substringAfterLast("-"))
            // Drops the day by cutting at the last dash, then keeps what follows the remaining
            // last dash, which is the MM field.
            month.set(date.substringBefore(" ").substringBeforeLast("-").substringAfterLast("-"))
            // Missing times are skipped: both give "in - out", only one gives that time alone, and
            // neither gives an empty string.
            time.set(listOfNotNull(absence.absenceIn?.time, absence.absenceOut?.time).joinToString(" - "))
            detailDate.set(date)
            // Falls back to the cost-center name when there is no in entry or its location name is
            // null.
            note.set(absence.absenceIn?.locationName ?: absence.costCenterName)
        })
        holder.binding.executePendingBindings()
        /**
         * The listener receives the record bound at this moment, not one looked up again from the
         * position.
         */
        holder.itemView.setOnClickListener { listener.onItemClick(absence) }
    }
}
