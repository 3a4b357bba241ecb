/*
 * Returns a tapped icon from the MasterIconsActivity grid. It puts the icon in the "data" extra
 * with RESULT_OK and finishes the activity so the caller receives it.
 */
package id.co.welretec.master_icon

import android.app.Activity
import android.content.Intent
import app.menu.ResponseIcons
import master.MasterIconAdapter

class MasterIconsResultListener(private val activity: MasterIconsActivity) : MasterIconAdapter.IconListener {

    override fun onIconClick(item: ResponseIcons.DataIcon) {
        val data = Intent()
        data.putExtra("data", item)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

}
