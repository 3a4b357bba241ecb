/*
 * Passes menu-item request results to MenuViewModel, keeping only entries for one client id before
 * posting them to menuItems.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus

class FilteredListCallback(private val vm: MenuViewModel, private val itemId: Int?): CommonRequest.MenuItemListCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    override fun onSuccess(list: List<ResponseMasterMenus.DataMasterMenu>?) {
        // Plain equality also matches nulls, so a null itemId keeps only items whose clientId is
        // null; a null list posts null.
        vm.menuItems.postValue(list?.filter { it.clientId == itemId })
    }
}
