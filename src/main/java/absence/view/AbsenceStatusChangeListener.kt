/*
 * Acts on the answer to the status-change prompt. Confirming builds an update request from the
 * tapped student's record and row position and launches it. It reports through an
 * AbsenceDetailCallback, so the result lands in the view model's detail value. Cancelling reloads
 * the class's student list instead.
 */
package absence.view

import api.response3.ResponseAbsenceClassList.AttendanceItem
import api.response3.RequestUpdateAbsenceStudent
import api.response3.ResponseAbsenceStudentList
import app.api.request.UpdateAbsenceErrorHandler
import app.api.request.UpdateAbsenceStudentsClass
import app.dialogs.AppDialogs
import id.co.welretec.employee.academic.absece_class.DetailAbsenceClassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AbsenceStatusChangeListener(val detail: ResponseAbsenceStudentList.AbsenceStudent?,
                                  val position: Int,
                                  val activity: DetailAbsenceClassActivity,
                                  val student: AttendanceItem?) : AppDialogs.ConfirmListener {

    override fun onConfirm() {

        // Every value except position is read through the nullable detail, so a null record still
        // produces a request, with null ids.
        val req = RequestUpdateAbsenceStudent(detail?.courseScheduleId,detail?.sessionDate,detail?.sessionId,
                detail?.ngStudentId,position)

        val viewModel = activity.viewModel
        val usersId = viewModel.repository.getUsersId()
        val callback = AbsenceDetailCallback(viewModel)
        // The loading flag is switched on before launch. Switching it off is left to the launched
        // block or the error handler, and both receive this same callback.
        callback.onFinished(true)
        try {
            CoroutineScope(UpdateAbsenceErrorHandler(callback))
                .launch(block = UpdateAbsenceStudentsClass(usersId,req,callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }

    // Reload the student list of the selected class, with the ids the first load used
    override fun onCancel() {
        activity.viewModel.loadAbsenceDetails(student?.id, student?.courseId, student?.calendarId, student?.classId)
    }
}
