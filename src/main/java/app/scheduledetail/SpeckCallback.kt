/*
 * Sends the score items requested by LoadScheduleCoroutine to speckList, and sends its busy state
 * and errors to the view model's shared loading and errorMessage.
 */
package app.scheduledetail

import api.response2.ScoreResponse.ScoreItem
import app.api.request.ApiCallbacks

internal class SpeckCallback(
    private val vm: DetailScheduleViewModel
): ApiCallbacks.ScoreListCallback {
    override fun onFinished(isLoading: Boolean) {
        vm.loading.set(isLoading)
    }

    override fun onError(message: String?) {
        vm.errorMessage.setValue(message)
    }

    override fun onSuccess(response: List<ScoreItem>?) {
        // A null response is stored as null.
        vm.speckList.setValue(response)
    }
}
