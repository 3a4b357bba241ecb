package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class ExamItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallbackB {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Results go to seventhItems. Loading and errorMessage are shared with every other listener.
     */
    override fun onSuccess(data: ScoringFinal) {
        viewModel.seventhItems.setValue(data)
    }
}
