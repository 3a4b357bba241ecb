/*
 * Feeds the option list for the status spinner into speckOptions, which ScheduleListObserver
 * watches. Its busy state uses loadingSpeck rather than loading, so this request does not toggle
 * the main progress flag.
 */
package app.scheduledetail

import api.response2.SpeckKiResponse.SpeckKiData
import app.api.request.ApiCallbacks

internal class SpeckListCallback: ApiCallbacks.ExamListCallback{
    private val vm: DetailScheduleViewModel

    constructor(vm: DetailScheduleViewModel){
        this.vm = vm
    }
    override fun onFinished(isLoading: Boolean) {
        vm.loadingSpeck.set(isLoading)
    }

    override fun onError(message: String?) {
        vm.errorMessage.setValue(message)
    }

    override fun onSuccess(response: List<SpeckKiData>?) {
        // This uses setValue, so the call must come on the main thread.
        vm.speckOptions.setValue(response)
    }
}
