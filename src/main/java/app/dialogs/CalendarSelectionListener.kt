/*
 * Adapts the calendar library's date-selection callback to AppDialogs.DateSelectedListener. It
 * passes the first selected day formatted by DateUtils, or null when the selection list is empty.
 */
package app.dialogs

import app.util.DateUtils
import java.util.Calendar
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener

class CalendarSelectionListener(
    private val listener: AppDialogs.DateSelectedListener?
) : OnSelectDateListener {

    override fun onSelect(calendar: List<Calendar>) {
        if (calendar.isNotEmpty()) {
            listener!!.onDateSelected(DateUtils.formatDate(calendar.first().timeInMillis))
        } else {
            listener!!.onDateSelected(null)
        }
    }

}
