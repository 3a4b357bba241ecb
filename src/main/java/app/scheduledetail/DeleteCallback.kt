package app.scheduledetail

import app.api.request.ApiCallbacks
import app.response2.ResponseGlobal

/** Reports a class task delete to the schedule list: a success asks it to reload. */
class DeleteCallback(private val vm: DetailScheduleViewModel) : ApiCallbacks.TaskCallback {
    fun onLoading(isLoading: Boolean) = vm.loading.set(isLoading)

    override fun onSuccess(task: ResponseGlobal?) = vm.success.postValue(true)

    override fun onError(message: String?) = vm.errorMessage.postValue(message)

    override fun onFinished(isSuccess: Boolean) = onLoading(isSuccess)
}
