package id.co.valderex.master_file

import android.content.Intent
import adapter.MasterFileDetailAdapter
import id.co.fenbetor.commons.download.DownloadDocActivity

class MasterFileDetailDownloadListener(
    private val activity: MasterFileDetailActivity
): MasterFileDetailAdapter.OnDocumentClickListener {

    /**
     * A null link is still forwarded under "key_url".
     */
    override fun openDocument(link: String?) {

        val intent = Intent(activity, DownloadDocActivity::class.java)
        intent.putExtra("key_url", link)
        activity.startActivity(intent)
    }
}
