/*
 * Fills the detail activity's solution spinner with a status list and attaches the listener that
 * copies the chosen recordId into firstId. It then preselects the entry whose recordId matches the
 * id given at construction.
 */
package app.counseling

import academic.subject.ui.MultiTypeAdapter
import counseling.CounselingStatusResponse.CounselingStatusData
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity

class SpinnerStatusConfirmBinder(
	private val activity: DetailCounselingClassActivity,
	private val id: Int?
) : (List<CounselingStatusData>) -> Unit {

	override fun invoke(data: List<CounselingStatusData>) {
		activity.binding.spinnerSolution.adapter = MultiTypeAdapter(4, data)
		activity.binding.spinnerSolution.onItemSelectedListener = StatusConfirmSelectedListener(activity)
		if (data.isNotEmpty()) {
			// Each index whose recordId equals id is selected in turn, so with duplicates the last
			// match wins. With no match, no selection is made here.
			data.indices.filter { data[it].recordId == id }
					.forEach { activity.binding.spinnerSolution.setSelection(it, true) }
		}
	}
}
