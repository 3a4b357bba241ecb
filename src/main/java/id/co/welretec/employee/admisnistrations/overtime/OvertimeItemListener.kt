/*
 * Opens the tapped overtime item for editing by launching OvertimeCreateEditActivity through the
 * list activity's launcher.
 */
package id.co.welretec.employee.admisnistrations.overtime

import android.content.Intent
import absence2.ResponseOvertimes
import overtime.OvertimeAdapter
import java.io.Serializable

class OvertimeItemListener(val activity: OvertimeActivity) :
    OvertimeAdapter.OnItemClickListener {


    override fun onItemClick(ot: ResponseOvertimes.DataOvertime?) {
        val launcher = activity.activityLauncher
        val rc = OvertimeCreateEditActivity.DEFAULT_ZERO
        val id = ot?.id
        val intent = Intent(activity, OvertimeCreateEditActivity::class.java)
        // key_rc 0 selects edit mode. A null item id becomes a null extra, which getInt reads back
        // as 0.
        intent.putExtra("key_rc", rc)
        intent.putExtra("key_id", id)
        intent.putExtra("key_employee_id", null as Serializable?)
        launcher.launch(intent)
    }

}
