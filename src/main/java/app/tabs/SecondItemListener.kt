package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class SecondItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallbackA {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Results go to fifthItems, not secondItems. Loading and errorMessage are shared with other
     * listeners.
     */
    override fun onSuccess(data: ScoringFinal) {
        viewModel.fifthItems.setValue(data)
    }
}
