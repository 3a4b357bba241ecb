/*
 * Forwards the chosen detail item, which may be null, to the fragment listener's onMenuClick.
 */
package mainmenu

import app.action.ActionHandler
import app.publication.ResponsePublication

class ReloadListener(fragment: BmsParentFragment) : ActionHandler.MenuDetailListener {
    val fragment: BmsParentFragment = fragment
    override fun onDetailSelected(item: ResponsePublication.DataItem?) {
        fragment!!.listener?.onMenuClick(item)
    }
}
