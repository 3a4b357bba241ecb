/*
 * Forwards a detail request's events into InboxViewModel: the loading flag is set directly, while
 * errors and the loaded item are posted to LiveData for main-thread delivery.
 */
package inbox2

import app.api.request.CommonRequest.TermItemCallback
import app.beams.InboxResponse.Inbox

/**
 * Callback for loading a single inbox item detail.
 */
class DetailLoadCallback(val viewModel: InboxViewModel) : TermItemCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(item: Inbox?) {
        viewModel.selectedItem.postValue(item)
    }
}
