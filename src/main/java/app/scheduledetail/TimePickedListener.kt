/*
 * Receives the picked time, joins it with the date chosen earlier and shows the result as the
 * screen's date title.
 */
package app.scheduledetail

import app.dialogs.AppDialogs
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity

class TimePickedListener : AppDialogs.ValueListener {

    private val activity: DetailScheduleClassActivity
    private val date: String?

    constructor(activity: DetailScheduleClassActivity, date: String?) {
        this.activity = activity
        this.date = date
    }

    override fun onValueSelected(value: String) {

        // The two are joined with one space: date "D" and time "10:30" give "D 10:30", and a null
        // date becomes the text "null".
        activity.cachedToken = "$date $value"

        activity.binding.tvTitleDate.text = activity.cachedToken
    }
}
