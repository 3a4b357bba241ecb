/*
 * Observes the schedule list and shows it in rcvFiles through StudentScheduleAdapter.
 */
package app.scheduledetail

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import api.response2.ScheduleResponse.ScheduleData
import app.adapter.schedule.StudentScheduleAdapter
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity

class SchedulesRecyclerObserver : (List<ScheduleData>?) -> Unit {
    private val activity:DetailScheduleClassActivity

    constructor(activity: DetailScheduleClassActivity) {
        this.activity = activity
    }

    override operator fun invoke(scheduleList: List<ScheduleData>?) {

        with(activity.binding) {
            // Each update replaces the animator, layout manager and adapter, so the list is
            // rebuilt rather than updated in place.
            rcvFiles.itemAnimator = DefaultItemAnimator()
            rcvFiles.layoutManager = LinearLayoutManager(activity)
            // A null list sets a null adapter, which clears the shown rows.
            val adapter = if (scheduleList != null) StudentScheduleAdapter(scheduleList) else null
            rcvFiles.adapter = adapter
        }
    }
}
