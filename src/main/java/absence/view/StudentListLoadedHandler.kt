/*
 * Shows a loaded student list in the detail screen's RecyclerView. Each row is wired to an
 * AbsencePhotoAndStatusListener for the class item this handler was built with.
 */
package absence.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import api.response3.ResponseAbsenceClassList.AttendanceItem
import api.response3.ResponseAbsenceStudentList
import app.absence.adapter.StudentAbsenceAdapter
import id.co.welretec.employee.academic.absece_class.DetailAbsenceClassActivity

class StudentListLoadedHandler(val activity: DetailAbsenceClassActivity,
                               val student: AttendanceItem?) : (List<ResponseAbsenceStudentList.AbsenceStudent>) -> Unit {

    override fun invoke(items: List<ResponseAbsenceStudentList.AbsenceStudent> ) {

        activity.binding.rcvStudents.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(activity)
            // This handler runs again after every reload, so the count check stops dividers from
            // stacking up. The adapter and layout manager are simply replaced each time.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(activity,DividerItemDecoration.VERTICAL))
            adapter = StudentAbsenceAdapter(items, AbsencePhotoAndStatusListener(activity, student))
        }
    }
}
