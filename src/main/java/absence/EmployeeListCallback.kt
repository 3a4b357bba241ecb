/*
 * Routes the absence list request's outcome into AbsenceEmployeeViewModel, setting listEmpty
 * before posting the list so that a null or empty result turns on the empty state.
 */
package absence

import absence2.ResponseEmployeeAbsences.DataAbsence
import app.api.request.ApiCallbacks

class EmployeeListCallback(
    private val viewModel: AbsenceEmployeeViewModel
) : ApiCallbacks.CourseListCallback {
    override fun onFinished(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onError(message: String?) {
       viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(list: List<DataAbsence>?) {
        viewModel.listEmpty.set(list.isNullOrEmpty())
        viewModel.employeeList.postValue(list)
    }
}
