/*
 * Starts loading the confirm-status list for the detail activity. Results pass through a
 * SecondaryStatusCallback into the view model's secondaryStatusList. The loading flag is raised
 * before the launch, and the request runs in a new scope whose error handler shares that callback.
 */
package app.counseling

import app.api.request.CounselingConfirmStatusCoroutine
import app.api.request.EmployeeErrorHandler2
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

suspend fun spinnerStatusConfirmCoroutine(
	activity: DetailCounselingClassActivity
) {

	val viewModel = activity.viewModel
	val usersId = viewModel.repository.getUsersId()
	val callback = SecondaryStatusCallback(viewModel)

	callback.onFinished(true)

	try {
		// The user id is passed under the parameter named repository.
		CoroutineScope(EmployeeErrorHandler2(callback)).launch(block = CounselingConfirmStatusCoroutine(
				repository =  usersId,
				callback = callback
			))
	} catch (e: HttpException) {
		e.printStackTrace()
		// If launching throws an HttpException, its message is posted and onFinished(false) clears
		// isLoading.
		callback.onError(e.message())
		callback.onFinished(false)
	}
}
