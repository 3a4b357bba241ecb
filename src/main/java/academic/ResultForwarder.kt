/*
 * Receives menu-list callbacks and writes them into a SessionViewModel: errors and the filtered
 * list are posted as LiveData, while the loading flag is set directly.
 */
package academic

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus

class ResultForwarder(private val viewModel: SessionViewModel) :
    CommonRequest.MenuItemListCallback {
    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun onSuccess(list: List<ResponseMasterMenus.DataMasterMenu>?) {
        // A null list is ignored, so items keeps its previous value; menu types 21, 5, 21 post the
        // two type-21 entries.
        list?.let {
            viewModel.items.postValue(it.filter { entry: ResponseMasterMenus.DataMasterMenu -> entry.menuType == 21 })
        }
    }
}
