/*
 * Forwards ScoringRequest.DetailCallback events into MainViewModel: it sets loading directly and
 * posts errors to errorMessage and semester report data to progress.
 */
package app.tabs

import app.api.request.ScoringRequest
import assessment2.ResponseReportSemesterTK

class NinthItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.DetailCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(msg: String?) {
        viewModel.errorMessage.postValue(msg)
    }

    override fun onSuccess(data: ResponseReportSemesterTK.ReportSemesterTK?) {
        viewModel.progress.postValue(data)
    }
}
