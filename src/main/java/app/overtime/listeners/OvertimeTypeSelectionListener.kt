package app.overtime.listeners

import android.view.View
import android.widget.AdapterView
import app.overtime.OvertimeResponse
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class OvertimeTypeSelectionListener(private val activity: OvertimeCreateEditActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A type is recorded only while overtimeId is null, so later selections never change an id
        // that is already set.
        when (activity.overtimeId) {
            null -> {
                val item = parent?.getItemAtPosition(position)
                // Requires a non-null parent backed by OvertimeType items; otherwise the cast
                // throws.
                activity.overtimeId = (item as OvertimeResponse.OvertimeType).id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (activity.overtimeId) {
            null -> {
                // Falls back to the first item, so the list must not be empty here.
                val item = parent?.getItemAtPosition(0)
                activity.overtimeId = (item as OvertimeResponse.OvertimeType).id
            }
        }
    }
}
