/*
 * Forwards a student attendance request's callbacks into an AttendanceViewModel: loading sets its
 * observable flag at once, while the error message and fetched detail are posted to LiveData.
 */
package app.attendance

import app.api.request.StudentRequests
import attendance.model.ResponseStudentAttendance.StudentAttendance

class AttendanceCallback (
    val viewModel:AttendanceViewModel
) : StudentRequests.ClassCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.isLoading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun showClass(data: StudentAttendance?) {
        viewModel.selectedDetail.postValue(data)
    }
}
