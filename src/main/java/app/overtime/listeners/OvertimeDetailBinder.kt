/*
 * Fills the overtime create/edit screen from one loaded overtime record: the employee id goes into
 * the activity's form, while the note, date and start and end times go into the screen's inputs.
 * Times pass through DateUtils.formatTime, and blank date or time values become "-".
 */
package app.overtime.listeners

import absence2.ResponseOvertimes
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity
import app.util.DateUtils

internal class OvertimeDetailBinder(private val activity: OvertimeCreateEditActivity) : (ResponseOvertimes.DataOvertime) -> Unit {
    override fun invoke(it: ResponseOvertimes.DataOvertime) {
        val form = activity.form
        form.employeeId = it.employeeId

        val binding = activity.binding

        binding.noteInput.setText(it.detail)

        binding.overtimeDateInput.setText(
            when {
                // Null or empty values show "-". The period is shown as the date picker writes it
                // (yyyy-MM-dd), the form the save reads back.
                it.proposePeriod.isNullOrEmpty() -> "-"
                else -> it.proposePeriod
            }
        )

        binding.startTimeInput.setText(
            when {
                // Example: a null or "" overtimeStart shows "-" and never reaches formatTime.
                it.overtimeStart.isNullOrEmpty() -> "-"
                else -> DateUtils.formatTime(
                    it.overtimeStart
                )
            }
        )

        binding.endTimeInput.setText(
            when {
                it.overtimeEnd.isNullOrEmpty() -> "-"
                else -> DateUtils.formatTime(
                    it.overtimeEnd
                )
            }
        )
    }
}
