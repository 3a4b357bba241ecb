package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class DetailItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallbackD {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Results go to ninthItems. Loading and errorMessage are shared with every other listener.
     */
    override fun onSuccess(data: ScoringFinal) {
        viewModel.ninthItems.setValue(data)
    }
}
