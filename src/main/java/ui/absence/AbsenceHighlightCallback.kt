package ui.absence

import app.dialogs.HighlightHelper
import id.co.valderex.absence_list.AbsenceListActivity

/** Once the date highlights are closed, the QR menu's highlight is asked for. */
class AbsenceHighlightCallback(val activity: AbsenceListActivity) : HighlightHelper.DismissListener {
    override fun onDismiss() {
        activity.vm.showMenuHighlight.value = true
    }
}
