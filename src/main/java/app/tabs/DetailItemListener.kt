/*
 * Forwards ScoringRequest.ReportCallback events into MainViewModel: it sets loading directly and
 * posts errors to errorMessage and successful ScoringFinal data to ninthItems.
 */
package app.tabs

import app.api.request.ScoringRequest
import app.model.ScoringFinal

class DetailItemListener(
    val viewModel: MainViewModel,
) : ScoringRequest.ReportCallback {

    override fun onFinished(show: Boolean) {
        viewModel.loading.set(show)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ScoringFinal?) {
        viewModel.ninthItems.postValue(data)
    }
}
