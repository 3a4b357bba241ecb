/*
 * Forwards list-load events into InboxViewModel; the list and errors are posted to LiveData, and
 * loading is set directly.
 */
package inbox2

import app.api.request.CommonRequest.TermListCallback
import app.beams.InboxResponse.Inbox

/**
 * Callback for loading the list of inbox items.
 */
class InboxLoadCallback(val viewModel: InboxViewModel) : TermListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(list: List<Inbox>?) {
        viewModel.inboxList.postValue(list)
        // Both a null and a zero-size list set empty to true.
        viewModel.empty.set(list == null || list.isEmpty())
    }
}
