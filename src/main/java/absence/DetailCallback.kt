/*
 * Routes a detail request's outcome into AbsenceEmployeeViewModel: errors go to errorMessage, the
 * response to employeeDetail, and progress to detailLoading rather than loading.
 */
package absence

import absence2.EmployeeAbsenceResponse
import app.api.request.ApiCallbacks

class DetailCallback(
    private val viewModel: AbsenceEmployeeViewModel
) : ApiCallbacks.CourseCallback {
    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(detail: EmployeeAbsenceResponse?) {
        viewModel.employeeDetail.postValue(detail)
    }

    override fun onFinished(isLoading: Boolean) {
        viewModel.detailLoading.set(isLoading)
    }
}
