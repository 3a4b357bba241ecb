/*
 * Passes category-request events to EmartViewModel: the loading flag is set on its observable
 * field, and error text and the category list are posted to LiveData so observers receive them on
 * the main thread.
 */
package app.emart

import app.api.request.MartCallbacks
import app.emart.model.EmartCategory.EmartCategoryItem

class EmartCallback(private val viewModel: EmartViewModel) : MartCallbacks.CategoriesCallback {

    override fun onLoadingChanged(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun onError(message: String?) {
        viewModel.error.postValue(message)
    }

    override fun onSuccess(data: List<EmartCategoryItem>?) {
        viewModel.products.postValue(data)
    }
}
