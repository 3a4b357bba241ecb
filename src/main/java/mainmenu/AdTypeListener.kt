/*
 * Applies the same login gating as AdCallback to items picked from the menu bottom sheet. The
 * three listed codes go straight to handleMenuAction, and any other item needs a logged-in user or
 * else the login prompt is shown.
 */
package mainmenu

import app.menu.ResponseMasterMenus
import menu.ui.MenuBottomSheetFragment

class AdTypeListener(fragment: BmsParentFragment) : MenuBottomSheetFragment.OnMenuItemSelectedListener {
    val fragment: BmsParentFragment = fragment
    override fun onMenuItemSelected(item: ResponseMasterMenus.DataMasterMenu?) {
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
}
