/*
 * Declares listener interfaces that request code reports results into, nested in one outer class
 * that holds no instance state. Every interface has the same three methods. They differ only in
 * what onSuccess receives: a list, a single item, or the shared ResponseGlobal type. Nothing here
 * fixes the order of calls or the thread they arrive on; the code that invokes them decides that.
 */
package app.api.request

import absence2.ClassData
import absence2.EmployeeAbsenceResponse
import absence2.LeaveResponse.LeaveData
import absence2.ResponseCostCenter.CostCenter
import absence2.ResponseEmployeeAbsences.DataAbsence
import absence2.ResponseMedicals.DataMedical
import absence2.ResponseOvertimes.DataOvertime
import app.agenda2.ResponseAgendaClass.DataAgendaClass
import api.response2.ScheduleResponse.ScheduleData
import api.response2.ScoreResponse.ScoreItem
import api.response2.SpeckKiResponse.SpeckKiData
import api.response3.ResponseAbsenceStudentList.AbsenceStudent
import api.response3.ResponseAbsenceClassList.AttendanceItem
import app.overtime.OvertimeResponse.OvertimeType
import app.response.ExSchoolsResponse.ExtracurricularData
import app.response2.ResponseGlobal
import attendance.model.ScheduleModels.ScheduleParticipant
import counseling.CounselingClassResponse.CounselingClassData
import counseling.CounselingStatusResponse.CounselingStatusData

/**
 * Callback contracts for API requests. Each pairs an onSuccess with onError(message) and
 * onFinished(isSuccess). Lists and single items arrive as the body holds them, so either may be
 * null.
 */
class ApiCallbacks {

    /**
     * Delivers a list of DataAgendaClass; NoteCallback is the single-item form of the same type.
     */
    interface NoteListCallback {

        fun onSuccess(notes: List<DataAgendaClass>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * Delivers a list of ScheduleData, the type ReportCallback receives as one item.
     */
    interface ReportListCallback {

        fun onSuccess(notes: List<ScheduleData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface ExamListCallback {

        fun onSuccess(schedule: List<SpeckKiData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }


    /**
     * Delivers AttendanceItem lists; AttendanceCallback carries a single AttendanceItem.
     */
    interface AttendanceListCallback {

        fun onSuccess(attendance: List<AttendanceItem>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }


    /**
     * The list form holds DataAbsence, while CourseCallback takes an EmployeeAbsenceResponse, so
     * the two are not a list and item pair of one type.
     */
    interface CourseListCallback {
        fun onSuccess(course: List<DataAbsence>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }
    interface SubjectListCallback{
        fun onSuccess(subject: List<CostCenter>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * LoanListCallback, LoanCallback and BookCallback all carry DataOvertime, as a list or as one
     * item.
     */
    interface LoanListCallback{
        fun onSuccess(loan: List<DataOvertime>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * TaskCallback and TaskInfoCallback have identical signatures but are distinct types, so an
     * object implementing one cannot be passed where the other is expected.
     */
    interface TaskCallback{
        fun onSuccess(task: ResponseGlobal?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface TaskInfoCallback{
        fun onSuccess(task: ResponseGlobal?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }


    interface ScoreListCallback{
        fun onSuccess(score: List<ScoreItem>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface ReportCallback{

        fun onSuccess(schedule: ScheduleData?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface ClassCallback{
        fun onSuccess(schedule: ClassData?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * Delivers ScheduleParticipant entries, not the ClassData that ClassCallback receives.
     */
    interface ClassListCallback{
        fun onSuccess(schoolClass: List<ScheduleParticipant>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * StudentCallback and StudentListCallback both deliver AbsenceStudent, as one item or as a
     * list.
     */
    interface StudentCallback {

        fun onSuccess(students: AbsenceStudent?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }


    interface StudentListCallback {

        fun onSuccess(students: List<AbsenceStudent>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }


    interface NoteCallback {

        fun onSuccess(subjects: DataAgendaClass?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface AttendanceCallback {

        fun onSuccess(attendance: AttendanceItem?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface CourseCallback{
        fun onSuccess(course: EmployeeAbsenceResponse?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface LoanCallback{
        fun onSuccess(loan: DataOvertime?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface BookCallback{
        fun onSuccess(book: DataOvertime?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * MaterialListCallback and MaterialCallback share ExtracurricularData, as a list or as one
     * item.
     */
    interface MaterialListCallback{
        fun onSuccess(material: List<ExtracurricularData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }
    interface MaterialCallback{
        fun onSuccess(material: ExtracurricularData?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface EcaListCallback{
        fun onSuccess(subject: List<CounselingClassData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface LessonListCallback{
        fun onSuccess(lesson: List<CounselingStatusData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    /**
     * CatalogListCallback, AbsenceListCallback and VisitorListCallback each take a list of their
     * own type: OvertimeType, DataMedical and LeaveData.
     */
    interface CatalogListCallback{
        fun onSuccess(catalog: List<OvertimeType>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface AbsenceListCallback{
        fun onSuccess(res: List<DataMedical>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    interface VisitorListCallback{
        fun onSuccess(res: List<LeaveData>?)

        fun onError(message: String?)

        fun onFinished(isSuccess: Boolean)
    }

    companion object {
        /**
         * Being const, its value is copied into each use site, so callers built against an older
         * value keep that value until they are rebuilt.
         */
        const val INITIAL_STATE = 0

        init {
        }
    }
}
