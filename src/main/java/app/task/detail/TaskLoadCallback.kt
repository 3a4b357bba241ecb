/*
 * Relays a task request's results into TaskDetailViewModel: loading state, posted error text and
 * the task list, with isLate set true when the list is null or empty.
 */
package app.task.detail

import app.api.request.AcademicRequest
import app.model3.ResponseTaskInfo.DataTaskInfo

class TaskLoadCallback(val viewModel: TaskDetailViewModel) : AcademicRequest.TaskListCallback {
    override fun setLoading(flag: Boolean) {
        viewModel.isLoading.set(flag)
    }

    override fun showError(err: String?) {
        viewModel.errorMessage.postValue(err)
    }

    override fun onSuccess(data: List<DataTaskInfo>?) {
        viewModel.isLate.set(data.isNullOrEmpty())
        viewModel.comments.postValue(data)
    }
}
