/*
 * Handles a tap on the day strip. It stores the day id as activity.academicYear, reloads students
 * with the course and the calendar kept by CourseSelectionListener, and retitles the screen.
 */
package app.selronia.ui

import androidx.recyclerview.widget.RecyclerView
import app.days.dayList
import app.model.item.Student
import app.schedule.DayScheduleAdapter
import id.co.valderex.schedule_study.SelroNiaActivity
import id.co.welretec.altenex.R

class DaySelectionListener(
    private val activity: SelroNiaActivity,
    private val course: Student,
    private val list: RecyclerView
) : DayScheduleAdapter.DayScheduleListener {
    override fun onDaySelected(i: Int?) {
        activity.academicYear = i
        activity.vm.loadStudents(
            i, course.id,
            activity.selectedClass?.calendarId
        )
        // Needs a dayList() entry whose id equals the tapped day, otherwise [0] throws.
        activity.binding.titleView.text = "${
            list.resources.getString(R.string.jadwal_hari)
        } ${dayList().filter {
            it.id == activity.academicYear
        }[0].name}"
    }
}
