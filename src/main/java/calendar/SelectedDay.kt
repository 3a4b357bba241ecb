/*
 * Pairs a day's Calendar with its optional view, with equality and hashing based only on the
 * calendar.
 */
package calendar

import android.view.View
import java.util.Calendar

/**
 * A selected day: its [Calendar] and the view representing it.
 */
class SelectedDay(var view: View?, val calendar: Calendar) {
    /**
     * Also equal to a Calendar of the same value; the view never counts.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj is SelectedDay) {
            calendar == obj.calendar
        } else if (obj is Calendar) {
            calendar == obj
        } else super.equals(obj)
    }

    override fun toString(): String {
        return "SelectedDay(calendar=$calendar, view=$view)"
    }

    override fun hashCode(): Int {
        return calendar.hashCode()
    }
}
