/*
 * Routes single-item API callbacks into LibraryViewModel: errors go to message, a result to
 * selectedItem, and the finished flag to loading. It sets LiveData.value, which must happen on the
 * main thread.
 */
package app.library.viewmodel

import app.api.request.ApiCallbacks
import app.response.ExSchoolsResponse.ExtracurricularData

class LoanListenerAdapter(private val viewModel: LibraryViewModel) : ApiCallbacks.MaterialCallback {
    override fun onError(message: String?) {
        viewModel.message.value = message
    }

    override fun onSuccess(data: ExtracurricularData?) {
        viewModel.selectedItem.value = data
    }

    override fun onFinished(loading: Boolean) {
        viewModel.loading.set(loading)
    }
}
