/*
 * Called with a list of attachment names, it sets up the activity's rcvDetails list as vertical
 * with a default animator and an AttachmentAdapter whose file clicks go to DownloadDocNavigator.
 */
package app.task.detail

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.valderex.task.DetailTaskInfoActivity
import tasks.AttachmentAdapter

class AttachmentListInitializer(val activity: DetailTaskInfoActivity) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        activity.binding.rcvDetails.run {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = AttachmentAdapter(list, DownloadDocNavigator(activity))
        }
    }
}
