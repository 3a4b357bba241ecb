/*
 * Keeps the activity's overtimeId in step with the type spinner, whose items must be
 * OvertimeResponse.OvertimeType or the casts throw.
 */
package app.overtime.listeners

import android.view.View
import android.widget.AdapterView
import app.overtime.OvertimeResponse
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class OvertimeTypeSelectionListener(private val activity: OvertimeCreateEditActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Every selection records its type, the spinner's own first one and the user's.
        val item = parent?.getItemAtPosition(position)
        activity.overtimeId = (item as OvertimeResponse.OvertimeType).id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, an already chosen id is kept; only a null id falls back to the
        // first item's id.
        when (activity.overtimeId) {
            null -> {
                val item = parent?.getItemAtPosition(0)
                activity.overtimeId = (item as OvertimeResponse.OvertimeType).id
            }
        }
    }
}
