/*
 * Starts loading the primary status list for the detail activity. Results pass through a
 * PrimaryStatusCallback into primaryStatusList. The loading flag is raised before the launch, and
 * the request runs in a new scope whose error handler shares that callback.
 */
package app.counseling

import app.api.request.CounselingStatusRequest
import app.api.request.DownloadErrorHandler
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

suspend fun spinnerStatusCoroutine(
	activity: DetailCounselingClassActivity,
	id: Int?
) {

	val viewModel = activity.viewModel
	val usersId = viewModel.repository.getUsersId()
	val callback = PrimaryStatusCallback(viewModel)

	callback.onFinished(true)

	try {
		// The id argument goes to the request as statusType, and the user id goes under the
		// parameter named repository.
		CoroutineScope(DownloadErrorHandler(callback)).launch(block = CounselingStatusRequest(
				repository =  usersId,
				statusType = id,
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
