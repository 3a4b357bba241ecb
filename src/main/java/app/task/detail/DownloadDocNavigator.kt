/*
 * Handles a file click from AttachmentAdapter by starting the download activity, named by class
 * string, with the URL under key_url and request code 91 for the result.
 */
package app.task.detail

import android.content.Intent
import id.co.valderex.task.DetailTaskInfoActivity
import tasks.AttachmentAdapter

class DownloadDocNavigator(val activity: DetailTaskInfoActivity) : AttachmentAdapter.FileClickListener {
    override fun onFileClick(url: String) {
        val intent = Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
        intent.putExtra("key_url", url)
        activity.startActivityForResult(intent, 91)
    }
}
