/*
 * Passes the result of a single-student request to AbsenceViewModel: the loading flag goes to
 * isLoading, error text to errorMessage and the returned student record, which may be null, to
 * detail.
 */
package absence.view

import api.response3.ResponseAbsenceStudentList
import app.api.request.ApiCallbacks

class AbsenceDetailCallback(val viewModel: AbsenceViewModel) : ApiCallbacks.StudentCallback {
    override fun onFinished(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(result: ResponseAbsenceStudentList.AbsenceStudent?) {
        viewModel.detail.postValue(result)
    }
}
