/*
 * Gathers the listener interfaces that academic screens implement to receive results. Most report
 * a loading flag, an error text and a typed result, and two report the end through onFinished
 * instead. calenderAcademic and taskInfo run an ApiAcademic call through CoroutineLauncher and
 * drive the given callback in order: setLoading(true), then onSuccess or showError, then
 * setLoading(false). An exception inside the coroutine goes to a per-call handler that also clears
 * loading and shows the message. The surrounding catch deals with an HttpException thrown out of
 * the launch call itself.
 */
package app.api.request

import absence2.ResponseSubjectMapel
import app.library.ResponseOPACLoanHistory
import app.library.ResponseOPACVisitorHistory
import app.model3.ResponseAcademicAgenda
import app.model3.ResponseCalenderAcademic
import app.model3.ResponseCounseling
import app.model3.ResponseCreateAbsence
import app.model3.ResponseDailyReport
import app.model3.ResponseEventSchedule
import app.model3.ResponseListKelas
import app.model3.ResponseMataPelajaran
import app.model3.ResponseSelroNia
import app.model3.ResponseTaskInfo
import app.model3.ResponseTimetable
import app.model3.ResponseLearningMaterial
import app.model3.ResponseECAInfo
import app.model3.ResponseAbsenceStudent
import app.response2.ResponseGlobal
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import coroutine.CoroutineLauncher

/**
 * Callback contracts for academic screens, plus two requests that report through setLoading,
 * showError and onSuccess.
 */
object AcademicRequest {
    const val COUNT = 0


    init {
    }

    /**
     * Receives the result of calenderAcademic; the list is the body's data and may be null.
     */
    interface CalendarListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseCalenderAcademic.DataCalenderAcademic>?)
    }

    /**
     * Receives the result of taskInfo.
     */
    interface TaskListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(items: List<ResponseTaskInfo.DataTaskInfo>?)
    }

    interface AcademicSubjectListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseMataPelajaran.DataMataPelajaran>?)
    }

    interface SummaryCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        /**
         * Takes one ResponseCreateAbsence, the type createAbsence returns, not a list.
         */
        fun onSuccess(item: ResponseCreateAbsence?)
    }

    /**
     * setLoading(true) comes first, and each path below that completes ends with
     * setLoading(false). The calendar list given to onSuccess may be null.
     */
    fun calenderAcademic(userId: String?, groupId: Int?, semesterId: Int?, callback : CalendarListCallback) {
        // Runs on the caller's thread before anything is launched, so the screen shows loading at
        // once.
        callback.setLoading(true)
        try {
            // Any throwable passed to handleException clears loading and shows its message, which may be null.
            val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // Runs instead of the rest of the block once it throws, so onSuccess and the
                // block's final setLoading(false) are skipped; loading is cleared here instead.
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    throwable.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(throwable.message)
                }
            }
            // The lambda is the request itself and runs in the scope made from handler, so
            // whatever it throws reaches handler.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(handler), null, 0, {
                // A service proxy is created on each call from ApiCore's Retrofit instance.
                val apiService = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
                // By ApiAcademic's parameter order, userId fills the Authorization header and
                // groupId and semesterId are sent as client_id and department_id.
                val response = apiService.getCalendarAcademic(userId, groupId, semesterId)
                // The body is read before the response check, so a failed response can still
                // supply its message.
                val item =  response.body() as ResponseCalenderAcademic?
                if (response.isSuccessful && item?.status == 200) {
                    // item is non-null here, because item?.status == 200 cannot hold for a null
                    // item.
                    callback.onSuccess(item.data)
                } else {
                    // Retrofit leaves body() null for a non-2xx response, so the message shown
                    // then is null. A 2xx reply whose status is not 200 shows the server's own
                    // message.
                    callback.showError(item?.message)
                }
                // Runs after either branch, so loading ends once per completed request.
                callback.setLoading(false)
            }, 3)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Clears loading before showing the error, the same order as the coroutine handler.
            callback.setLoading(false)
            // HttpException's message carries the status code and reason, for example "HTTP 404
            // Not Found".
            callback.showError(e.message)
        }
    }

    /**
     * Same flow as calenderAcademic, but returns the tasks of one course.
     */
    fun taskInfo(userId: String?, courseId: Int?, callback: TaskListCallback) {
        // Runs before launch, as in calenderAcademic.
        callback.setLoading(true)
        try {
            val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    throwable.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(throwable.message)
                }
            }
            CoroutineLauncher.launch(CoroutineLauncher.createScope(handler), null, 0, {
                val apiService = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
                // By getTaskInfo's parameter order, userId fills the Authorization header and
                // courseId is sent as ng_student_id.
                val response = apiService.getTaskInfo(userId, courseId)
                val item =  response.body() as ResponseTaskInfo?
                if (response.isSuccessful && item?.status == 200) {
                    // item is non-null here for the same reason as in calenderAcademic.
                    callback.onSuccess(item.data)
                } else {
                    // A null body, as on a non-2xx reply, shows a null message.
                    callback.showError(item?.message)
                }
                callback.setLoading(false)
            }, 3)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Clears loading before showing the error, matching the handler's order.
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }

    interface ClassLevelListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseListKelas.DataKelas>?)
    }

    interface CounselingListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseCounseling.DataCounseling>?)
    }

    interface StudentAbsenceListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseAbsenceStudent.DataAbsenceStudent>?)
    }

    interface EventScheduleListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseEventSchedule.DataEventSchedule>?)
    }

    /**
     * Signals the end with onFinished() instead of a loading flag.
     */
    interface VoidListCallback {
        /**
         * Called in place of setLoading, with no flag to say whether the call succeeded.
         */
        fun onFinished()
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseTimetable.DataTimetable>?)
    }

    interface LearningMaterialListCallback {
        fun setLoading(loading: Boolean)
        fun showError(msg: String?)
        fun onSuccess(data: List<ResponseLearningMaterial.DataLearningMaterial>?)
    }

    interface EcaInfoListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseECAInfo.DataECAInfo>?)
    }

    interface DailyReportListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseDailyReport.DataDailyReport>?)
    }

    interface CourseScheduleListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(items: List<ResponseSubjectMapel.SubjectMapel>?)
    }

    interface AcademicAgendaListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseAcademicAgenda.DataAcademicAgenda>?)
    }

    interface StudyScheduleListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: List<ResponseSelroNia.DataSelroNia>?)
    }

    interface LoanHistoryListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        /**
         * Both the list and each entry in it may be null.
         */
        fun onSuccess(item: List<ResponseOPACLoanHistory.DataLoanHistory?>?)
    }

    interface VisitorHistoryListCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        /**
         * Both the list and each entry in it may be null.
         */
        fun onSuccess(item: List<ResponseOPACVisitorHistory.DataVisitorHistory?>?)
    }

    /**
     * Like VoidListCallback, this ends with onFinished() rather than setLoading.
     */
    interface VoidCallback {
        fun onFinished()
        fun showError(errorCause: String?)
        /**
         * Receives the unparsed response body rather than a model class.
         */
        fun onSuccess(item: okhttp3.ResponseBody?)
    }

    interface TaskUploadCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        /**
         * ResponseGlobal is the reply type of both task upload endpoints.
         */
        fun onSuccess(item: ResponseGlobal?)
    }
}
