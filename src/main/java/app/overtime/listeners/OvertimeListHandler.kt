package app.overtime.listeners

import academic.subject.ui.AspectListAdapter
import id.co.lorronia.model.overtime.ResponseOvertimeType
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class OvertimeListHandler(private val activity: OvertimeCreateEditActivity) :
    (List<ResponseOvertimeType.OvertimeType>) -> Unit {
    override fun invoke(input: List<ResponseOvertimeType.OvertimeType>) {
        activity.binding.spnOvertimeType.adapter = AspectListAdapter(
            4,
            input
        )
        // The listener is installed after the adapter, so a selection records its type id only
        // while none is set yet.
        activity.binding.spnOvertimeType.onItemSelectedListener = OvertimeTypeSelectionListener(activity)
    }
}
