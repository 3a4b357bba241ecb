package homework

import app.api.request.AcademicRequest
import app.model3.ResponseTaskInfo

/**
 * Hands the homework request's results to the screen's state; called on the request thread, so
 * the list is posted.
 */
class HomeworkRequestCallback(private val vm: HomeworkViewModel) : AcademicRequest.TaskListCallback {
    override fun setLoading(loading: Boolean) = vm.isLoading.set(loading)

    override fun showError(errorCause: String?) = vm.isEmpty.set(true)

    override fun onSuccess(items: List<ResponseTaskInfo.DataTaskInfo>?) {
        vm.isEmpty.set(items.isNullOrEmpty())
        vm.resultAll.postValue(items.orEmpty())
    }
}
