/*
 * Forwards a menu-list request's loading state and error text into the student list view model,
 * and posts its results there too.
 */
package app.student.list

import app.api.request.CommonRequest
import app.menu.ResponseMasterMenus.DataMasterMenu

class ListLoadCallback(private val viewModel: StudentListViewModel) : CommonRequest.MenuItemListCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(result: List<DataMasterMenu>?) {
        result?.let {
            // Only entries whose menuType equals 11 reach studentList; a null result posts
            // nothing, so the previous list stays.
            viewModel.studentList.postValue(result.filter { content -> content.menuType == 11 })
        }
    }
}
