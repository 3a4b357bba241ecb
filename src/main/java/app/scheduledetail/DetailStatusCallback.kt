/*
 * Reports a status-changing request to DetailScheduleViewModel: its busy state, its errors, and a
 * success flag that is true only when the reply's status is 200.
 */
package app.scheduledetail

import app.api.request.ApiCallbacks
import app.response2.ResponseGlobal

internal class DetailStatusCallback(
    private val vm: DetailScheduleViewModel
): ApiCallbacks.TaskCallback {
    override fun onFinished(isLoading: Boolean) {
        vm.loading.set(isLoading)
    }

    override fun onError(message: String?) {
        vm.errorMessage.setValue(message)
    }

    override fun onSuccess(response: ResponseGlobal?) {
        // A null response or any other status gives false. setValue must run on the main thread.
        vm.success.setValue((response?.status == 200))
    }

}
