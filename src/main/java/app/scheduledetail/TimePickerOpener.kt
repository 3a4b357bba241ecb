/*
 * Second step of choosing a deadline: once a date is picked, this opens a time picker. The picked
 * time flows through CallbackDispatcher into TimePickedListener, which holds on to the date.
 */
package app.scheduledetail

import androidx.core.content.ContextCompat
import app.absence.fragment.CallbackDispatcher
import app.dialogs.AppDialogs
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity
import id.co.welretec.altenex.R
import java.util.Calendar

class TimePickerOpener : AppDialogs.DateSelectedListener {

    private val activity: DetailScheduleClassActivity
    constructor(activity: DetailScheduleClassActivity){
        this.activity = activity
    }
    override fun onDateSelected(date: String?) {

        // The dialog opens at the current hour and minute.
        val calendar = Calendar.getInstance()
        // The last argument turns on 24-hour mode.
        val dialog = TimePickerDialog.newInstance(
                CallbackDispatcher(
                        TimePickedListener(
                                activity,
                                date
                        ),
                        12
                ),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        )
        // The accent and the OK button share the app's primary color.
        val primaryColor = ContextCompat.getColor(activity, R.color.primaryAltenex)
        dialog.setAccentColor(primaryColor)
        dialog.setOkColor(primaryColor)
        // The dialog is shown with the tag "TIME" in the activity's fragment manager.
        dialog.show(
                activity.supportFragmentManager,
                "TIME"
        )
    }
}
