/*
 * Keeps the detail activity's firstId in step with the solution spinner that
 * SpinnerStatusConfirmBinder wires up: the recordId of the selected row is copied there.
 */
package app.counseling

import android.view.View
import android.widget.AdapterView
import counseling.CounselingStatusResponse
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity

class StatusConfirmSelectedListener(private val activity: DetailCounselingClassActivity):
		AdapterView.OnItemSelectedListener  {

	override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		// position indexes the adapter's items, so the row at that position supplies the recordId.
		val statusData = parent?.getItemAtPosition(position) as CounselingStatusResponse.CounselingStatusData
		activity.firstId = statusData.recordId
	}

	override fun onNothingSelected(parent: AdapterView<*>?) {
		// With nothing selected, the first item's recordId is used instead. A null or empty
		// parent, or a first item of another type, returns early and leaves firstId unchanged.
		val statusData = (if (parent != null && parent.count > 0) parent.getItemAtPosition(0) else null)
				as? CounselingStatusResponse.CounselingStatusData ?: return
		activity.firstId = statusData.recordId
	}
}
