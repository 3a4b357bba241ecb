/*
 * Posts a single bill-status result to selectedSession; loading and error text go to the shared
 * view model.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.SecondaryHolder

class MenuDetailCallback(val vm: MenuViewModel): CommonRequest.ConfigItemCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    override fun onSuccess(item: SecondaryHolder.BillStatus?) {
        vm.selectedSession.postValue(item)
    }
}
