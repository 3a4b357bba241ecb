/*
 * Routes menu taps to BmsParentFragment.handleMenuAction. Three listed codes bypass the login
 * check. Any other code, including the null code of a null item, runs only when the user is logged
 * in, and otherwise the login prompt is shown.
 */
package mainmenu

import app.menu.ResponseMasterMenus
import master.MasterMenuAdapter

class AdCallback(fragment: BmsParentFragment) : MasterMenuAdapter.MenuListener {
    val fragment: BmsParentFragment = fragment
    override fun onMenuClick(item: ResponseMasterMenus.DataMasterMenu?) {
        val code = item?.code
        // These menu codes are handled without a login check
        if ("CMAD" == code || "CMADT" == code || "CMMORE" == code) {
            BmsParentFragment.handleMenuAction(fragment, item)
            return
        }
        if (fragment!!.isLoggedIn()) {
            BmsParentFragment.handleMenuAction(fragment, item)
        } else {
            fragment!!.showLoginPrompt()
        }
    }

    /**
     * Refresh requests from the menu adapter are ignored.
     */
    override fun onRefresh() {}
}
