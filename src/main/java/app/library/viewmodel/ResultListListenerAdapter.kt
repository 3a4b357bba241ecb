/*
 * Routes list API callbacks into LibraryViewModel, setting items and deriving the empty flag.
 */
package app.library.viewmodel

import app.api.request.ApiCallbacks
import app.response.ExSchoolsResponse.ExtracurricularData

class ResultListListenerAdapter(private val viewModel: LibraryViewModel) : ApiCallbacks.MaterialListCallback {
    override fun onError(message: String?) {
        viewModel.message.value = message
    }

    override fun onSuccess(data: List<ExtracurricularData>?) {
        viewModel.items.value = data
        // Empty is true for both a null and an empty list; 0 items sets true, 1 item sets false.
        viewModel.empty.set(data == null || data.isEmpty())
    }

    override fun onFinished(loading: Boolean) {
        viewModel.loading.set(loading)
    }
}
