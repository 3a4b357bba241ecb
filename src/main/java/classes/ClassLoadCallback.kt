/*
 * Connects the calendar request callback to DialogModel. The loading flag is set directly, while
 * the list and the error message go through postValue, which can be called off the main thread.
 */
package classes

import app.api.request.AcademicRequest
import app.model3.ResponseCalenderAcademic

class ClassLoadCallback(viewModel: DialogModel) : AcademicRequest.CalendarListCallback {
    val viewModel: DialogModel = viewModel!!
    override fun setLoading(loading: Boolean) {
        viewModel.isLoadingAcademic.set(loading)
    }

    override fun onSuccess(list: List<ResponseCalenderAcademic.DataCalenderAcademic>?) {
        viewModel.calendars.postValue(list)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }
}
