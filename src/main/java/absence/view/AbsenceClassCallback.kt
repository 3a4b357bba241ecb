/*
 * Passes the result of a single-attendance request to AbsenceViewModel: the loading state goes to
 * isLoading, error text to errorMessage and the returned item to selectedAbsenceClass.
 */
package absence.view

import api.response3.ResponseAbsenceClassList.AttendanceItem
import app.api.request.ApiCallbacks

class AbsenceClassCallback(val viewModel: AbsenceViewModel) : ApiCallbacks.AttendanceCallback {
    override fun onFinished(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(result: AttendanceItem?) {
        viewModel.selectedAbsenceClass.postValue(result)
    }
}
