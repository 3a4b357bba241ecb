package absence.view

import api.response3.ResponseAbsenceClassList.AttendanceItem
import api.response3.ResponseAbsenceStudentList
import app.ui.util.AppUtils
import id.co.welretec.employee.academic.absece_class.DetailAbsenceClassActivity

class DetailLoadedHandler(val activity: DetailAbsenceClassActivity,
                          val student: AttendanceItem?) : (ResponseAbsenceStudentList.AbsenceStudent?) -> Unit {

    /**
     * This runs after a successful status update. The result itself is not read; the list is
     * fetched again instead.
     */
    override fun invoke(result: ResponseAbsenceStudentList.AbsenceStudent?) {

        AppUtils.showSuccessSnackbar(activity.binding.coordinator, "Success")
        // Reload the student list after the status update, with the ids the first load used
        activity.viewModel.loadAbsenceDetails(student?.id, student?.courseId, student?.calendarId, student?.classId)
    }
}
