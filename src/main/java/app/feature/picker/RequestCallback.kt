/*
 * Routes the development-aspect request's loading, error and result into OptionViewModel; results
 * are posted even when null or empty, and only a non-empty result clears errorText.
 */
package app.feature.picker

import app.api.request.ScoringRequest.ListCallback
import assessment2.DevelopmentAspect

class RequestCallback(val viewModel: OptionViewModel):
    ListCallback {
    override fun setLoading(isLoading: Boolean) {
        viewModel.isLoadingCalendars.set(isLoading)
    }

    override fun showError(msg: String?) {
        viewModel.errorText.postValue(msg)
    }

    override fun onSuccess(data: List<DevelopmentAspect>?) {
        viewModel.results.postValue(data)
        if (!data.isNullOrEmpty()) {
            viewModel.errorText.postValue("")
        }
    }
}
