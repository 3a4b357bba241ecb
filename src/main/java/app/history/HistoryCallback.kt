/*
 * Feeds the results of a learning material list request into a HistoryViewModel.
 */
package app.history

import app.api.request.AcademicRequest
import app.model3.ResponseLearningMaterial.DataLearningMaterial

class HistoryCallback (
    val viewModel :HistoryViewModel
) :AcademicRequest.LearningMaterialListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.isLoading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(list: List<DataLearningMaterial>?) {
        // A null list and a zero-size list both count as empty; the flag is set at once, while the
        // list is posted to the main thread.
        viewModel.isEmpty.set(list == null || list.isEmpty())
        viewModel.items.postValue(list)
    }
}
