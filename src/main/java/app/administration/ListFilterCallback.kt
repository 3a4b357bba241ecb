/*
 * Passes the menu request's results into the view model, keeping only items whose menuType is 22
 * for the grid.
 */
package app.administration

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus.DataMasterMenu

class ListFilterCallback(private val viewModel: AdministrationViewModel) : CommonRequest.MenuItemListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: List<DataMasterMenu>?) {
        // A null list posts nothing, so the grid keeps its previous contents. If no item matches,
        // an empty list is posted.
        data?.let {
            viewModel.employees.postValue(it.filter { menu ->
                menu.menuType == 22
            })
        }
    }
}
