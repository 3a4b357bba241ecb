/*
 * Keeps the detail activity's secondId in step with the category spinner that SpinnerStatusBinder
 * wires up: the recordId of the selected row is copied there.
 */
package app.counseling

import android.view.View
import android.widget.AdapterView
import counseling.CounselingStatusResponse.CounselingStatusData
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity

class StatusSelectedListener(private val activity: DetailCounselingClassActivity):
		AdapterView.OnItemSelectedListener  {

	override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		// position indexes the adapter's items, so the row at that position supplies the recordId.
		val statusData = parent?.getItemAtPosition(position) as CounselingStatusData
		activity.secondId = statusData.recordId
	}

	override fun onNothingSelected(parent: AdapterView<*>?) {
		// With nothing selected, falls back to the first item's recordId, if there is one.
		val statusData = (if ((parent?.count ?: 0) > 0) parent?.getItemAtPosition(0) else null)
				// A null parent counts as zero items. A first item that is not
				// CounselingStatusData also returns early, and in both cases secondId is left
				// unchanged.
				as? CounselingStatusData ?: return
		activity.secondId = statusData.recordId
	}
}
