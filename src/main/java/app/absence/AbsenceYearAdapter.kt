/*
 * Shows a student's check-ins as three nested RecyclerViews. This adapter makes one row per year,
 * each year row builds a MonthAdapter over that year's months, and each month row builds a
 * DayAdapter over its records. Grouping uses groupBy, which keeps keys in first-seen order, so
 * years and months appear in the order their first record arrives. On every bind, each row sets a
 * fresh small view model on its binding and gives the child list a new layout manager and adapter.
 */
package app.absence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseRelativeBinding
import app.binding2.ItemListBinding
import app.binding2.ListBinding2
import app.model3.ResponseAbsenceStudent.DataAbsenceStudent
import app.util.DateUtils
import id.co.welretec.altenex.R

/**
 * A student's check-ins grouped by year (item_absence_year), each year listing its months
 * (item_absence_month) and each month its check-ins (item_absence_day), in the order received.
 */
class AbsenceYearAdapter(items: List<DataAbsenceStudent>) : RecyclerView.Adapter<AbsenceYearAdapter.Holder>() {

    /**
     * Every group holds at least one record, so years[position][0] always exists. Example: records
     * whose years run A, B, A give two groups, [first, third] and [second].
     */
    private val years = items.groupBy { it.absenceYear }.values.toList()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = years.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflate(parent, R.layout.item_absence_year)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding as ListBinding2
        // The label is taken from the group's first record, since every record in the group shares
        // absenceYear.
        binding.setList(YearItemViewModel().apply { label.set("${years[position][0].absenceYear}") })
        // Applies the new label at once, so a recycled row does not keep the previous year's label
        // until the next frame.
        binding.executePendingBindings()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // Groups this year's records by absenceMonth in first-seen order. A new month adapter is
        // built on each bind.
        binding.recyclerView.adapter = MonthAdapter(years[position].groupBy { it.absenceMonth }.values.toList())
    }

    class MonthAdapter(private val months: List<List<DataAbsenceStudent>>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflate(parent, R.layout.item_absence_month)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val binding = holder.binding as ItemListBinding
            // The label text comes from the first record's absenceMonthFormat, while the grouping
            // key was absenceMonth.
            binding.setItem(MonthItemViewModel().apply { label.set(months[position][0].absenceMonthFormat) })
            binding.executePendingBindings()
            binding.rv.layoutManager = LinearLayoutManager(binding.root.context)
            // The month's records are passed in their original order, so days are not sorted here.
            binding.rv.adapter = DayAdapter(months[position])
        }
    }

    /** A check-in's date, its time and the gate it was taken at. */
    class DayAdapter(private val days: List<DataAbsenceStudent>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflate(parent, R.layout.item_absence_day)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val day = days[position]
            val binding = holder.binding as BaseRelativeBinding
            binding.setModel(AbsenceItemViewModel().apply {
                // The slots hold the formatted date, the raw time and the log text, in the names
                // the item_absence_day binding reads.
                startDate.set(DateUtils.formatDateWithDay(day.absenceDate))
                endDate.set(day.absenceTime)
                country.set(day.log)
            })
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * All three adapters use this. Each one casts holder.binding to the binding class of the
         * layout it inflated, so a layout and its cast must change together.
         */
        fun inflate(parent: ViewGroup, layout: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }
}
