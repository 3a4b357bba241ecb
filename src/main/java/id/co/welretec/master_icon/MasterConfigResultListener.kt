/*
 * Returns the tapped bill status as this screen's result. It puts the item in the "data" extra,
 * sets RESULT_OK and finishes MasterConfigActivity; refresh requests do nothing.
 */
package id.co.welretec.master_icon

import android.app.Activity
import android.content.Intent
import app.menu.SecondaryHolder
import master.MasterConfigAdapter

class MasterConfigResultListener(private val activity: MasterConfigActivity) : MasterConfigAdapter.ConfigListener {

    override fun onItemClick(item: SecondaryHolder.BillStatus) {
        val data = Intent()
        data.putExtra("data", item)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    override fun onRefresh() {
    }

}
