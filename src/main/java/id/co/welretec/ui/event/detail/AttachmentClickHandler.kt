/*
 * Opens DownloadDocActivity for a tapped attachment URL, passed under "key_url" and started for a
 * result with request code 91 from the detail activity.
 */
package id.co.welretec.ui.event.detail

import android.content.Intent
import id.co.fenbetor.commons.download.DownloadDocActivity
import tasks.AttachmentAdapter

class AttachmentClickHandler(val activity: DetailNewsEventActivity) : AttachmentAdapter.FileClickListener {

    override fun onFileClick(url: String) {
        val intent = Intent(activity, DownloadDocActivity::class.java)
        intent.putExtra("key_url", url)
        activity.startActivityForResult(intent, 91)
    }

}
