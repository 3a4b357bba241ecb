/*
 * Passes the results of a publication-detail request into a DetailViewModel: errors, the loading
 * flag and the loaded item.
 */
package detail

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class DetailCallback(val viewModel: DetailViewModel) : CommonRequest.PublicationDetailCallback {
    override fun showError(error: String?) {
        // setValue is a LiveData main-thread call, so these callbacks must run on the main thread.
        viewModel.errorMessage.setValue(error)
    }

    override fun setLoading(b: Boolean) {
        viewModel.isLoading.set(b)
    }

    override fun onSuccess(b: ResponsePublication.DataItem?) {
        viewModel.result.setValue(b)
    }
}
