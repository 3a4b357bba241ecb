package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class FirstItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallback {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Results go to fourthItems, not firstItems. Loading and errorMessage are shared with other
     * listeners.
     */
    override fun onSuccess(data: ScoringFinal) {
        viewModel.fourthItems.setValue(data)
    }
}
