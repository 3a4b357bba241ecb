/*
 * Forwards the overtime type request's outcome to OvertimeViewModel: the finished flag into
 * loading, errors into errorMessage, and the type list, possibly null, into types.
 */
package app.overtime.listeners

import app.api.request.ApiCallbacks
import app.overtime.OvertimeResponse

internal class SubmitListCallback(private val viewModel: OvertimeViewModel) : ApiCallbacks.CatalogListCallback {
    override fun onFinished(isFinished: Boolean) {
        viewModel.loading.set(isFinished)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: List<OvertimeResponse.OvertimeType>?) {
        viewModel.types.postValue(data)
    }
}
