package id.co.welretec.opac.detail

import android.content.Intent
import app.detail.BookFileAdapter
import id.co.fenbetor.commons.download.DownloadDocActivity
import app.library.CatalogResponse.CatalogData.CatalogFiles

class DocumentClickListener(private val activity: BookDetailActivity) : BookFileAdapter.BookFileListener {
    override fun onFileClick(file: CatalogFiles?) {
        activity.startActivity(
            Intent(activity, DownloadDocActivity::class.java)
                .apply {
                    // A null file or null url is still sent as a null "key_url" extra.
                    // DownloadDocActivity receives it unchanged.
                    putExtra("key_url", file?.url)
                }
        )
    }
}
