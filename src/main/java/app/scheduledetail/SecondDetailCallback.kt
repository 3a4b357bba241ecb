/*
 * Writes the result of a second schedule request into secondDetail, leaving detail untouched. It
 * shares loading and errorMessage with the other callbacks.
 */
package app.scheduledetail

import api.response2.ScheduleResponse.ScheduleData
import app.api.request.ApiCallbacks

internal class SecondDetailCallback(
    private val vm: DetailScheduleViewModel
): ApiCallbacks.ReportCallback {
    override fun onFinished(isLoading: Boolean) {
        vm.loading.set(isLoading)
    }

    override fun onError(message: String?) {
        vm.errorMessage.setValue(message)
    }

    override fun onSuccess(response: ScheduleData?) {
        // setValue must be called on the main thread.
        vm.secondDetail.setValue(response)
    }
}
