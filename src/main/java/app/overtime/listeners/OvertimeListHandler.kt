/*
 * Receives the loaded overtime types and makes them the type spinner's choices, then attaches a
 * selection listener that writes the chosen type's id into the activity.
 */
package app.overtime.listeners

import academic.subject.ui.AspectListAdapter
import app.overtime.OvertimeResponse
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class OvertimeListHandler(private val activity: OvertimeCreateEditActivity) :
    (List<OvertimeResponse.OvertimeType>) -> Unit {
    override fun invoke(input: List<OvertimeResponse.OvertimeType>) {
        // A fresh adapter replaces any earlier one each time a list arrives.
        activity.binding.spnOvertimeType.adapter = AspectListAdapter(
            4,
            input
        )
        // The listener is installed after the adapter; each selection records its type id.
        activity.binding.spnOvertimeType.onItemSelectedListener = OvertimeTypeSelectionListener(activity)
    }
}
