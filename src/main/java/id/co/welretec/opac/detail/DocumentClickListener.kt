package id.co.welretec.opac.detail

import android.content.Intent
import app.detail.BookFileAdapter
import app.library.CatalogResponse.CatalogData.CatalogFiles

class DocumentClickListener(private val activity: BookDetailActivity) : BookFileAdapter.BookFileListener {
    override fun onFileClick(file: CatalogFiles) {
        activity.startActivity(
            Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
                .apply {
                    // A null url is still sent as a null "key_url" extra.
                    // DownloadDocActivity receives it unchanged.
                    putExtra("key_url", file?.url)
                }
        )
    }
}
