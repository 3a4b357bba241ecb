/*
 * Sends a submit request's outcome into the view model: the finished flag sets isLoading and
 * errors go to errorMessage. submitSuccess becomes true only for response status 200, and false
 * for any other status or a null response.
 */
package app.counseling

import app.api.request.ApiCallbacks
import app.response2.ResponseGlobal

class SubmitResultCallback(
	private val viewModel: CounselingViewModel
) : ApiCallbacks.TaskInfoCallback {

	override fun onFinished(isFinished: Boolean) {
		viewModel.isLoading.set(isFinished)
	}

	override fun onError(message: String?) {
		viewModel.errorMessage.postValue(message)
	}

	override fun onSuccess(response: ResponseGlobal?) {
		viewModel.submitSuccess.postValue(response?.status == 200)
	}
}
