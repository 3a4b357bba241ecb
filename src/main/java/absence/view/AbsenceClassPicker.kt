package absence.view

import app.dialogs.AppDialogs
import id.co.welretec.employee.academic.absece_class.AbsenceClassActivity
import id.co.welretec.altenex.R

class AbsenceClassPicker(val activity: AbsenceClassActivity) : AppDialogs.MonthYearListener {

    override fun onMonthYearSelected(monthNumber: Int?, month: String, year: String) {

        // yearMonth must be set before the reload below reads it. The picker hands the year, the
        // "MMM yyyy" text and the two-digit month, so October 2024 gives "2024-10".
        activity.yearMonth = "${monthNumber}-${year}"
        activity.binding.tvTitle.text = activity.resources.getString(R.string.absence) + " " + month

        activity.viewModel.loadAbsenceClass(activity.courseId, activity.calendarId, activity.yearMonth)
    }
}
