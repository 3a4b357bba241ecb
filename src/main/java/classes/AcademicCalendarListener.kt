/*
 * Handles the academic calendar spinner. It stores the picked calendar's id on the owning dialog
 * as selectedClassId, then passes that id to the view model's loadSchedule.
 */
package classes

import android.view.View
import android.widget.AdapterView
import app.model3.ResponseCalenderAcademic

class AcademicCalendarListener(owner: ClassSelectionDialog) : AdapterView.OnItemSelectedListener {
    val owner: ClassSelectionDialog = owner
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val calendar = parent!!.getItemAtPosition(position) as ResponseCalenderAcademic.DataCalenderAcademic?
        owner!!.selectedClassId = calendar!!.id
        owner.vm.loadSchedule(owner!!.selectedClassId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, it falls back to the first entry, as if position 0 had been
        // picked.
        val calendar = parent!!.getItemAtPosition(0) as ResponseCalenderAcademic.DataCalenderAcademic?
        owner!!.selectedClassId = calendar!!.id
        owner.vm.loadSchedule(owner!!.selectedClassId)
    }
}
