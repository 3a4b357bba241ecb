/*
 * Writes the calendar entry picked in a spinner into ScoringOptionDialog.selectedCalendar, which
 * its submit button requires. With nothing selected, the item at position 0 is stored instead.
 */
package app.feature.picker

import android.view.View
import android.widget.AdapterView
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic

class CalendarSelectListener(private val dialog: ScoringOptionDialog) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getItemAtPosition(0) as DataCalenderAcademic).also { dialog.selectedCalendar = it }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as DataCalenderAcademic).also { dialog.selectedCalendar = it }
    }
}
