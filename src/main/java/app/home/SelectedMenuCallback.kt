/*
 * Posts one fetched menu item to selectedMenu; the loading flag and error text go to the shared
 * view model.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus

class SelectedMenuCallback(val vm: MenuViewModel): CommonRequest.MenuItemCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    override fun onSuccess(item: ResponseMasterMenus.DataMasterMenu?) {
        vm.selectedMenu.postValue(item)
    }
}
