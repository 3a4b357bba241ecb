/*
 * Forwards ScoringRequest.FinalScoreReportCallback events into MainViewModel: it sets loading
 * directly and posts errors to errorMessage and successful ScoringFinal data to eighthItems.
 */
package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class ScheduleItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.FinalScoreReportCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(errorCause: String?) {
        viewModel.errorMessage.postValue(errorCause)
    }

    override fun onSuccess(item: ScoringFinal?) {
        viewModel.eighthItems.postValue(item)
    }
}
