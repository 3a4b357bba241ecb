package news.event

import android.content.Intent
import id.co.welretec.ui.event.EventNewsActivity
import app.publication.ResponsePublication.DataItem
import eventlist.EventAdapter

class NewsItemClickForwarder(private val activity: EventNewsActivity) : EventAdapter.ItemClickListener {

    override fun openEventDetail(data: DataItem?) {
        val intent = Intent().setClassName(activity, "id.co.welretec.ui.event.detail.DetailNewsEventActivity")
        // data may be null and is put under "key_data" as is, the same key NewsItemClickHandler
        // uses.
        intent.putExtra("key_data", data)
        activity.startActivity(intent)
    }
}
