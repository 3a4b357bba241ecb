/*
 * Posts the fetched bill-status list to sessionItems, with the loading flag and errors sent to the
 * shared view model.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.SecondaryHolder

class SessionListCallback(val vm: MenuViewModel): CommonRequest.ConfigCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    override fun onSuccess(list: List<SecondaryHolder.BillStatus>?) {
        vm.sessionItems.postValue(list)
    }
}
