package classes

import app.api.request.AcademicRequest
import id.co.lorronia.model.academic.ResponseCalenderAcademic

/**
 * Passes the calendar fetch's loading state, results and errors into the DialogModel fields the
 * dialog observes.
 */
class ClassLoadCallback(viewModel: DialogModel) : AcademicRequest.ListCallbackB {
    val viewModel: DialogModel = viewModel!!
    override fun onLoading(loading: Boolean) {
        viewModel.isLoading.set(loading)
    }

    override fun onSuccess(list: List<ResponseCalenderAcademic.DataCalenderAcademic?>?) {
        // A null or empty list makes the dialog show its no-calendar message.
        viewModel.calendars.setValue(list)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.setValue(message)
    }
}
