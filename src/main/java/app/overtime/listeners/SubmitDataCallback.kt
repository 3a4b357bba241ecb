/*
 * Forwards a save request's outcome to OvertimeViewModel: the finished flag into loading, errors
 * into errorMessage, and the saved record, null included, into selected.
 */
package app.overtime.listeners

import absence2.ResponseOvertimes
import app.api.request.ApiCallbacks

internal class SubmitDataCallback(private val viewModel: OvertimeViewModel) : ApiCallbacks.BookCallback {
    override fun onFinished(isFinished: Boolean) {
        viewModel.loading.set(isFinished)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ResponseOvertimes.DataOvertime?) {
        viewModel.selected.postValue(data)
    }
}
