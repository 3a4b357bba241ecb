/*
 * Forwards catalog-list request results into the shared MenuViewModel: the loading flag is set
 * directly, error text goes to title and icons to list.
 */
package app.home

import app.api.request.CommonRequest
import app.menu.ResponseIcons

class CategoryListCallback(val vm: MenuViewModel): CommonRequest.CatalogListCallback {
    override fun setLoading(b: Boolean) {
        vm.loading.set(b)
    }

    override fun showError(message: String?) {
        vm.title.postValue(message)
    }

    override fun onSuccess(list: List<ResponseIcons.DataIcon>?) {
        vm.list.postValue(list)
    }
}
