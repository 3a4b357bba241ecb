/*
 * Sends the outcome of a status-list request into the shared CounselingViewModel: the finished
 * flag sets isLoading, errors go to errorMessage, and the list, which may be null, goes to
 * primaryStatusList.
 */
package app.counseling

import app.api.request.ApiCallbacks
import counseling.CounselingStatusResponse.CounselingStatusData

class PrimaryStatusCallback(
    private val viewModel: CounselingViewModel
) : ApiCallbacks.LessonListCallback {

    override fun onFinished(isFinished: Boolean) {
        viewModel.isLoading.set(isFinished)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(list: List<CounselingStatusData>?) {
        viewModel.primaryStatusList.postValue(list)
    }
}
