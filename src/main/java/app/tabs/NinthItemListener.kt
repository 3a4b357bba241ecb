package app.tabs

import app.api.request.ScoringRequest
import assessment2.ResponseReportSemesterTK

class NinthItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.DetailCallback {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(errorMessage: String?) {
        viewModel.errorMessage.setValue(errorMessage)
    }

    /**
     * Semester report goes to progress. Loading and errorMessage are shared with every other
     * listener.
     */
    override fun onSuccess(data: ResponseReportSemesterTK.ReportSemesterTK) {
        viewModel.progress.setValue(data)
    }
}
