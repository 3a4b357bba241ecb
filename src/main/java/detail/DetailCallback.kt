package detail

import app.api.request.CommonRequest
import app.publication.ResponsePublication

/**
 * Routes publication-detail results into the fields of one DetailViewModel.
 */
class DetailCallback(val viewModel: DetailViewModel) : CommonRequest.PublicationDetailCallback {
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
