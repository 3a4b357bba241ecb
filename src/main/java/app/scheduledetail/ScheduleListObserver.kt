/*
 * Observes the option list and fills the status spinner. A non-empty list gets a new adapter, a
 * highlighted background and a listener that copies the picked id into the activity. The entry
 * matching the filter's current id is then preselected.
 */
package app.scheduledetail

import academic.subject.ui.AspectListAdapter
import androidx.core.content.ContextCompat
import api.response2.ScheduleResponse.ScheduleData
import api.response2.SpeckKiResponse.SpeckKiData
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity
import id.co.welretec.altenex.R

class ScheduleListObserver : (List<SpeckKiData>?) -> Unit {
    private val activity: DetailScheduleClassActivity
    private val filter: ScheduleData?

    constructor(activity: DetailScheduleClassActivity, filter: ScheduleData?) {
        this.activity = activity
        this.filter = filter
    }

    override operator fun invoke(scheduleList: List<SpeckKiData>?) {
        val selectedId = filter?.ngSpecKiId
        // A null or empty list leaves the spinner, its background and its listener as they were.
        if ((null != scheduleList) && scheduleList.isNotEmpty()) {
            activity.binding.spinnerStatus.adapter = AspectListAdapter(2, scheduleList)
            activity.binding.layoutStatus.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_rounded_outer_primary)
            // The listener is attached before the preselection loop below.
            activity.binding.spinnerStatus.onItemSelectedListener = SpinnerItemSelectedListener(activity)

            for ((i, item) in scheduleList.withIndex()){
                // Every match calls setSelection, so with duplicate ids the last match stays
                // selected; if nothing matches, the spinner keeps its default position.
                if (item.ngSpecKiId == selectedId){
                    activity.binding.spinnerStatus.setSelection(i, true)
                }
            }
        }
    }
}
