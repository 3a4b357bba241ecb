/*
 * Runs on each news list emission. It passes the list and the view model's refreshing field to
 * ToStringHelper.updateFlag, then resets the recycler view to a two-column grid with a new
 * EventNewsAdapter whose taps go to NewsItemClickHandler.
 */
package news.event

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import id.co.welretec.ui.event.EventNewsActivity
import app.publication.ResponsePublication.DataItem
import helper.ToStringHelper
import newslist.EventNewsAdapter

class NewsListObserver(private val activity: EventNewsActivity) : (List<DataItem>?) -> Unit {

    override fun invoke(items: List<DataItem>?) {
        ToStringHelper.updateFlag(items, activity.viewModel.refreshing)
        val recyclerView = activity.binding.recyclerView
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = EventNewsAdapter(items, NewsItemClickHandler(activity))
    }
}
