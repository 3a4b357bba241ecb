/*
 * Passes client-list request results to MenuViewModel, posting the narrowed clients to
 * studentItems and errors to title.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.ResponseClients

class MenuDataCallback(val vm: MenuViewModel): CommonRequest.MenuListCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    /**
     * A null response posts null rather than an empty list.
     */
    override fun onSuccess(list: List<ResponseClients.DataClient>?) {
        // only the client with id 416 is kept
        vm.studentItems.postValue(list?.filter { it.id == 416 })
    }
}
