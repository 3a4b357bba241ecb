/*
 * Forwards ScoringRequest.SdDevelopmentReportCallback events into MainViewModel: it sets loading
 * directly and posts errors to errorMessage and successful ScoringFinal data to fifthItems.
 */
package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class SecondItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.SdDevelopmentReportCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(errorCause: String?) {
        viewModel.errorMessage.postValue(errorCause)
    }

    override fun onSuccess(item: ScoringFinal?) {
        viewModel.fifthItems.postValue(item)
    }
}
