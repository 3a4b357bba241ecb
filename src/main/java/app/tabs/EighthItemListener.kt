/*
 * Forwards ScoringRequest.AssessmentCallback events into MainViewModel: it sets loading directly
 * and posts errors to errorMessage and monthly report data to selectedItem.
 */
package app.tabs

import app.api.request.ScoringRequest
import assessment2.ResponseReportMontyTK

class EighthItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.AssessmentCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(msg: String?) {
        viewModel.errorMessage.postValue(msg)
    }

    override fun onSuccess(data: ResponseReportMontyTK.ReportMontyTK?) {
        viewModel.selectedItem.postValue(data)
    }
}
