package detail

import app.api.request.PublicationRequests
import app.publication.ResponsePublication

/**
 * Routes publication-detail results into the fields of one DetailViewModel.
 */
class DetailCallback(val viewModel: DetailViewModel) : PublicationRequests.PublicationDetailCallback {
    override fun onError(error: String?) {
        viewModel.errorMessage.setValue(error)
    }

    override fun onLoading(b: Boolean) {
        // Mirrors the loading flag straight into the view model.
        viewModel.isLoading.set(b)
    }

    override fun onResult(b: ResponsePublication.DataItem?) {
        viewModel.result.setValue(b)
    }
}
