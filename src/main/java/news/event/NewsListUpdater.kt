/*
 * Applies each emitted news list by passing it and the refreshing field to
 * ToStringHelper.updateFlag. It then gives the recycler view a two-column grid and a new
 * EventAdapter that sends taps to NewsItemClickForwarder. The activity's viewModel and binding
 * must already exist.
 */
package news.event

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import id.co.welretec.ui.event.EventNewsActivity
import app.publication.ResponsePublication.DataItem
import helper.ToStringHelper
import eventlist.EventAdapter

class NewsListUpdater(private val activity: EventNewsActivity) : (List<DataItem>?) -> Unit {

    override fun invoke(items: List<DataItem>?) {
        ToStringHelper.updateFlag(items, activity.viewModel.refreshing)
        val recyclerView = activity.binding.recyclerView
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = EventAdapter(items, NewsItemClickForwarder(activity))
    }
}
