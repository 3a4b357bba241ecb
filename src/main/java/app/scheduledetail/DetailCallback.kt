/*
 * Routes the result of a single-schedule request into DetailScheduleViewModel: the busy flag goes
 * to loading, error text to errorMessage and the loaded item to detail.
 */
package app.scheduledetail

import api.response2.ScheduleResponse.ScheduleData
import app.api.request.ApiCallbacks

internal class DetailCallback(
    private val vm: DetailScheduleViewModel
): ApiCallbacks.ReportCallback {
    fun onLoading(isLoading: Boolean) = onFinished(isLoading)

    override fun onFinished(isLoading: Boolean) {
        vm.loading.set(isLoading)
    }

    override fun onError(message: String?) {
        // postValue lets these calls come from a background thread.
        vm.errorMessage.postValue(message)
    }

    override fun onSuccess(response: ScheduleData?) {
        vm.detail.postValue(response)
    }
}
