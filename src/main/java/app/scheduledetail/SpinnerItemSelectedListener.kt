/*
 * Keeps the activity's selectedId in step with the status spinner.
 */
package app.scheduledetail

import android.view.View
import android.widget.AdapterView
import api.response2.SpeckKiResponse.SpeckKiData
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity

class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {

    private val activity:DetailScheduleClassActivity
    constructor(activity: DetailScheduleClassActivity){
        this.activity = activity
    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter holds SpeckKiData items, so the item at the chosen position is cast to that
        // type and its id is stored.
        val item  = parent?.getItemAtPosition(position) as SpeckKiData
        activity.selectedId = item.ngSpecKiId
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With no selection, the first item's id is used. A missing or empty spinner, or a first
        // item of another type, leaves selectedId unchanged.
        if (parent == null || parent.count == 0) return
        val item = parent.getItemAtPosition(0) as? SpeckKiData ?: return
        activity.selectedId = item.ngSpecKiId
    }

}
