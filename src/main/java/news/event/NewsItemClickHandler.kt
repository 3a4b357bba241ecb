package news.event

import android.content.Intent
import id.co.welretec.ui.event.EventNewsActivity
import app.publication.ResponsePublication.DataItem
import newslist.EventNewsAdapter

class NewsItemClickHandler(private val activity: EventNewsActivity) : EventNewsAdapter.ItemClickListener {

    override fun openNewsDetail(data: DataItem) {
        val intent = Intent().setClassName(activity, "id.co.welretec.ui.event.detail.DetailNewsEventActivity")
        // Uses the same "key_data" extra as NewsItemClickForwarder, so DetailNewsEventActivity
        // gets items from either list under one key.
        intent.putExtra("key_data", data)
        activity.startActivity(intent)
    }
}
