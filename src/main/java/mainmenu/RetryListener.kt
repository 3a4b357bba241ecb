/*
 * Forwards vacation list taps to the fragment listener's onMenuClick, doing nothing when that
 * listener is null.
 */
package mainmenu

import app.publication.ResponsePublication
import vacation.VacationAdapter

class RetryListener(fragment: BmsParentFragment) : VacationAdapter.TaskListener {
    val fragment: BmsParentFragment = fragment
    override fun onItemClick(item: ResponsePublication.DataItem) {
        fragment!!.listener?.onMenuClick(item)
    }
}
