/*
 * Reacts to a calendar choice by reloading students for the current day and course, retitling the
 * screen and rebinding the horizontal day strip. Because it hands each new DayScheduleAdapter a
 * DaySelectionListener, later day taps reuse the calendar stored here.
 */
package app.selronia.ui

import academic.subject.ui.CalendarSpinnerFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.days.dayList
import app.model.item.Student
import app.model3.ResponseCalenderAcademic
import app.schedule.DayScheduleAdapter
import id.co.valderex.schedule_study.SelroNiaActivity
import id.co.welretec.altenex.R

class CourseSelectionListener(
    private val activity: SelroNiaActivity,
    private val course: Student
) : CalendarSpinnerFragment.CourseSelectionCallback {
    override fun onCourseSelected(selected: ResponseCalenderAcademic.DataCalenderAcademic) {
        activity.also {
            // Sunday (0) is no school day: the title then names no day.
            // Stored on the activity because DaySelectionListener later reads
            // selectedClass?.calendarId for its reloads.
            it.selectedClass = selected
            it.vm.loadStudents(it.academicYear, course.id, selected.calendarId)
            it.binding.titleView.text =
                "${it.resources.getString(R.string.jadwal_hari)} ${dayList().filter {
                    it.id == activity.academicYear
                }.firstOrNull()?.name.orEmpty()}"
            // Earlier observers are dropped first so that repeated course selections do not stack
            // observers that would each rebuild the adapter.
            it.vm.days.removeObservers(it)
            // LiveData gives the current days list to a new observer once the activity is active,
            // so the strip is built at once, and each later change to days replaces the adapter.
            it.vm.days.observe(it, Observer { day ->
                val list = it.binding.recyclerView
                list.itemAnimator = DefaultItemAnimator()
                list.layoutManager =
                    LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                list.adapter = DayScheduleAdapter(day, DaySelectionListener(it, course, list))
            })
        }
    }
}
