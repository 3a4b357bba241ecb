package app.feature.picker

import app.api.request.ScoringRequest.ListCallback
import assessment2.DevelopmentAspect

class RequestCallback(val viewModel: OptionViewModel):
    ListCallback {
    override fun setLoading(isLoading: Boolean) {
        viewModel.isLoadingCalendars.set(isLoading)
    }

    override fun setError(message: String?) {
        viewModel.errorText.value = message
    }

    /**
     * A non-empty result clears errorText to "". An empty or null result keeps the previous error.
     */
    override fun setResults(results: List<DevelopmentAspect>?) {
        viewModel.results.value = results
        if (!results.isNullOrEmpty()) {
            viewModel.errorText.value = ""
        }
    }
}
