package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class FifthItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallback {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Results go to sixthItems, not fifthItems. Loading and errorMessage are shared with other
     * listeners.
     */
    override fun onSuccess(data: ScoringFinal) {
        viewModel.sixthItems.setValue(data)
    }
}
