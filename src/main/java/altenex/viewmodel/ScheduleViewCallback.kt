package altenex.viewmodel

import app.api.request.AcademicRequest
import app.library.ResponseOPACVisitorHistory

class ScheduleViewCallback(val viewModel: ScheduleViewModel) : AcademicRequest.ListCallbackS {

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.setValue(message)
    }

    override fun onItemsLoaded(items: List<ResponseOPACVisitorHistory.DataVisitorHistory>?) {
        // Null and empty lists both count as empty; the list is still forwarded as is, null
        // included.
        viewModel.isEmpty.set(items == null || items.isEmpty())
        viewModel.items.setValue(items)
    }
}
