package altenex.viewmodel

import app.api.request.AcademicRequest
import app.library.ResponseOPACVisitorHistory

class ScheduleViewCallback(val viewModel: ScheduleViewModel) : AcademicRequest.VisitorHistoryListCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(items: List<ResponseOPACVisitorHistory.DataVisitorHistory?>?) {
        // Null and empty lists both count as empty; a null list is forwarded as null, any other
        // without its null entries (posted, as the request answers off the main thread).
        viewModel.isEmpty.set(items == null || items.isEmpty())
        viewModel.items.postValue(items?.filterNotNull())
    }
}
