package app.tabs

import app.api.request.ScoringRequest
import assessment2.ResponseReportMontyTK

class EighthItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.AssessmentCallback {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Month report goes to selectedItem. Loading and errorMessage are shared with every other
     * listener.
     */
    override fun onSuccess(data: ResponseReportMontyTK.ReportMontyTK) {
        viewModel.selectedItem.setValue(data)
    }
}
