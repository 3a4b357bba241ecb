package absence.view

import app.dialogs.AppDialogs
import id.co.welretec.employee.academic.absece_class.AbsenceClassActivity
import id.co.welretec.altenex.R

class AbsenceClassPicker(val activity: AbsenceClassActivity) : AppDialogs.MonthYearListener {

    override fun onMonthYearSelected(monthNumber: Int?, month: String?, year: String?) {

        // yearMonth must be set before the reload below reads it. Month 3 gives "3-" plus the
        // year, unpadded; a null month gives "null-".
        activity.yearMonth = "${monthNumber}-${year}"
        activity.binding.tvFirst.text = activity.resources.getString(R.string.absence) + " " + month

        activity.vm.loadAbsenceClass(activity.courseId, activity.calendarId, activity.yearMonth)
    }
}
