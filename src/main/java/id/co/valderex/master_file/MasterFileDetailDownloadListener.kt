/*
 * Opens a row's document by starting a download activity found by class name and passing the link
 * as an extra; a null link is passed on unchanged.
 */
package id.co.valderex.master_file

import android.content.Intent
import adapter.MasterFileDetailAdapter

class MasterFileDetailDownloadListener(
    private val activity: MasterFileDetailActivity
): MasterFileDetailAdapter.OnDocumentClickListener {

    override fun openDocument(link: String?) {

        val intent = Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
        intent.putExtra("key_url", link)
        activity.startActivity(intent)
    }
}
