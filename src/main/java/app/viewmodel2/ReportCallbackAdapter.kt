package app.viewmodel2

import app.api.request.ListRequests
import app.chat.model.ChatRoomResponse.ChatRoom

/** Routes a room creation's loading state, error text and new room into the chat view model. */
class ReportCallbackAdapter(private val viewModel: ListViewModel) : ListRequests.ItemCallback {
    override fun setLoading(isLoading: Boolean) = viewModel.loading.set(isLoading)

    override fun showError(message: String?) = viewModel.errorMessage.postValue(message)

    fun setError(message: String?) = showError(message)

    override fun onSuccess(data: ChatRoom?) = viewModel.report.postValue(data)
}
