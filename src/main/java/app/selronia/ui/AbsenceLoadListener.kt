/*
 * Passes a timetable request's outcome into ScheduleViewModel. Completion clears the loading flag,
 * errors go to errorMessage, and a result sets empty before being posted to absences.
 */
package app.selronia.ui

import app.api.request.AcademicRequest
import app.model3.ResponseTimetable

class AbsenceLoadListener(private val viewModel: ScheduleViewModel) :
    AcademicRequest.VoidListCallback {
    override fun onFinished() {
        viewModel.loading.set(false)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(list: List<ResponseTimetable.DataTimetable>?) {
        viewModel.empty.set(list == null || list.isEmpty())
        viewModel.absences.postValue(list)
    }

}
