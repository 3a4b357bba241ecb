/*
 * Forwards a menu-list request's loading, error and result callbacks into FormViewModel, posting
 * each value so it can be called from any thread.
 */
package app.feature

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus

class FormFilteredListener(
    private val viewModel: FormViewModel
) : CommonRequest.MenuItemListCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isLoading.postValue(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: List<ResponseMasterMenus.DataMasterMenu>?)
    {
        // Keeps only menu type 20. Null data posts null, and a list without such items posts an
        // empty list.
        viewModel.filteredItems.postValue(data?.filter {
            it.menuType == 20
        })
    }
}
