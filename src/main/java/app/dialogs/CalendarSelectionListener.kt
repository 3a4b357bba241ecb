package app.dialogs

import app.util.DateUtils
import java.util.Calendar
import r4.d

class CalendarSelectionListener(
    private val listener: AppDialogs.DateSelectedListener?
) : d {

    /**
     * Only the first selected day is reported; an empty selection reports null.
     */
    override fun a(calendar: List<Calendar>) {
        if (calendar.isNotEmpty()) {
            listener!!.onDateSelected(DateUtils.formatDate(calendar.first().timeInMillis))
        } else {
            listener!!.onDateSelected(null)
        }
    }

}
