/*
 * Forwards a detail request's outcome to OvertimeViewModel: the finished flag into loading, errors
 * into errorMessage, and the fetched record, possibly null, into detail.
 */
package app.overtime.listeners

import absence2.ResponseOvertimes
import app.api.request.ApiCallbacks

internal class SubmitDetailCallback(private val viewModel: OvertimeViewModel) : ApiCallbacks.LoanCallback {
    override fun onFinished(isFinished: Boolean) {
        viewModel.loading.set(isFinished)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ResponseOvertimes.DataOvertime?) {
        viewModel.detail.postValue(data)
    }
}
