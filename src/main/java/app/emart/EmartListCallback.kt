/*
 * Passes catalog-request events to EmartViewModel: the loading flag is set directly, and error
 * text and the item list are posted to the emartList and error LiveData that EmartFragment
 * observes.
 */
package app.emart

import app.api.request.MartCallbacks
import app.emart.model.EmartDetailData

class EmartListCallback(private val viewModel: EmartViewModel) : MartCallbacks.CatalogCallback {

    override fun onLoadingChanged(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun onError(message: String?) {
        viewModel.error.postValue(message)
    }

    override fun onSuccess(data: List<EmartDetailData.Item>?) {
        viewModel.emartList.postValue(data)
    }
}
