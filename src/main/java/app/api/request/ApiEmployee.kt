/*
 * Declares the employee-side backend calls as a Retrofit interface, where each suspend method
 * becomes one HTTP request once a Retrofit instance creates the interface. Reads are GETs whose
 * filters sit in the query string, and any Int? or String? filter passed as null is left out of
 * the URL entirely. Writes are POSTs that carry either a JSON body or, where a file is attached, a
 * multipart form whose other fields still travel in the query string. Several writes come in
 * pairs, a JSON method and a multipart method sharing one path and one response type. Deletes are
 * POSTs that send only an id query.
 */
package app.api.request

import absence2.EmployeeAbsenceResponse
import absence2.LeaveResponse
import absence2.RequestOvertime
import absence2.ResponseCostCenter
import absence2.ResponseEmployeeAbsences
import absence2.ResponseMedicals
import absence2.ResponseOvertime
import absence2.ResponseOvertimes
import absence2.ResponseSearchEmployee
import api.response2.ClassroomResponse
import api.response2.ScheduleRequest
import api.response2.ScheduleResponse
import api.response2.ScheduleUpdateResponse
import api.response2.ScoreResponse
import api.response2.SpeckKiResponse
import api.response3.RequestUpdateAbsenceStudent
import api.response3.ResponseAbsenceStudentDetail
import api.response3.ResponseAbsenceStudentList
import api.response3.ResponseAbsenceClassList
import api.response3.ResponseDetailAbsenceClass
import app.agenda2.RequestUpdateAgendaClass
import app.agenda2.ResponseAgendaClass
import app.agenda2.ResponseDetailAgendaClass
import app.overtime.OvertimeResponse
import app.response.ExSchoolsResponse
import app.response.ResponseExSchoolsDetail
import app.response2.ResponseGlobal
import attendance.model.ScheduleModels
import counseling.CounselingClassResponse
import counseling.CounselingStatusResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Employee endpoints under v4/employee/: the teacher's classes (attendance, schedules, agendas,
 * counseling, extracurriculars) and the employee's own records (attendance, overtime, leave,
 * medical claims). Every call carries the session token in the Authorization header.
 */
interface ApiEmployee {
    /**
     * All three filters are optional; for example courseId 12 with calendarId and takenOnMonth
     * null sends only course_id=12. takenOnMonth is passed through as the caller formats it.
     */
    @GET("v4/employee/absence_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun absenceClass(
        @Header("Authorization") token: String?,
        @Query("course_id") courseId: Int?,
        @Query("calendar_id") calendarId: Int?,
        @Query("taken_on_month") takenOnMonth: String?
    ): Response<ResponseAbsenceClassList>

    /**
     * Fetches one class attendance record by id; a null id sends the request with no id parameter.
     */
    @GET("v4/employee/detail_absence_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun detailAbsenceClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseDetailAbsenceClass>

    /**
     * Paging is driven by page_size and page_number; pageSize 20 and pageNumber 2 send
     * page_size=20&page_number=2, and either one left null is omitted.
     */
    @GET("v4/employee/detail_absence_students")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun detailAbsenceStudents(
        @Header("Authorization") token: String?,
        @Query("course_id") courseId: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("page_number") pageNumber: Int?,
        @Query("class_id") classId: Int?
    ): Response<ResponseAbsenceStudentList>

    /**
     * The request object is serialized by the converter as the JSON body, and the reply uses the
     * detail type, not the list type that detailAbsenceStudents returns.
     */
    @POST("v4/employee/update_absence_students_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun updateAbsenceStudentsClass(
        @Header("Authorization") token: String?,
        @Body request: RequestUpdateAbsenceStudent
    ): Response<ResponseAbsenceStudentDetail>

    /**
     * Returns ScheduleResponse, while the detail and update calls below return
     * ScheduleUpdateResponse.
     */
    @GET("v4/employee/schedule_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun scheduleClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ScheduleResponse>

    /**
     * Shares ScheduleUpdateResponse with both update variants, so one parsing path can serve the
     * detail view and the save result.
     */
    @GET("v4/employee/detail_schedule_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun detailScheduleClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ScheduleUpdateResponse>

    /**
     * Three independent id filters; any of them left null is dropped from the query string.
     */
    @GET("v4/employee/schedule_class_student_detail")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getScheduleClassStudentDetail(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("class_id") classId: Int?,
        @Query("counseling_id") counselingId: Int?
    ): Response<ScoreResponse>

    /**
     * Filters the class list by course_task_id only.
     */
    @GET("v4/employee/class_list")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getClassList(
        @Header("Authorization") token: String?,
        @Query("course_task_id") courseTaskId: Int?
    ): Response<ClassroomResponse>

    /**
     * Takes no filters beyond the Authorization header.
     */
    @GET("v4/employee/speck_ki")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSpeckKi(
        @Header("Authorization") token: String?
    ): Response<SpeckKiResponse>

    /** The task fields go as a JSON body; the multipart variant below sends them with a file. */
    @POST("v4/employee/update_schedule_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun updateScheduleClass(
        @Header("Authorization") token: String?,
        @Body request: ScheduleRequest
    ): Response<ScheduleUpdateResponse>

    /**
     * Same path as updateScheduleClass, but every task field goes in the query string and the file
     * is the only part; Content-type is not declared, so the multipart body's own type with its
     * boundary is sent.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("v4/employee/update_schedule_class")
    suspend fun updateScheduleClassMultipart(
        @Header("Authorization") token: String?,
        @Query("course_task_id") courseTaskId: Int?,
        @Query("class_id") classId: Int?,
        @Query("course_schedule_id") courseScheduleId: Int?,
        @Query("deadline") deadline: String?,
        @Query("title") title: String?,
        @Query("detail") detail: String?,
        @Query("type") type: Int?,
        @Part file: MultipartBody.Part
    ): Response<ScheduleUpdateResponse>

    /**
     * A POST with no body: the id goes in the query string, and a null id sends the request
     * without it. The reply is the generic ResponseGlobal.
     */
    @POST("v4/employee/delete_schedule_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun deleteScheduleClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseGlobal>

    /**
     * The Authorization value arrives through a parameter named requestId and is sent exactly like
     * the token in the other calls.
     */
    @GET("v4/employee/agenda_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getAgendaClass(
        @Header("Authorization") requestId: String?,
        @Query("class_id") classId: Int?
    ): Response<ResponseAgendaClass>

    /**
     * Returns ResponseDetailAgendaClass, the same type the agenda update and delete calls return.
     */
    @GET("v4/employee/detail_agenda_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun detailAgendaClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseDetailAgendaClass>

    /** The agenda fields go as a JSON body; the multipart variant below sends them with a file. */
    @POST("v4/employee/update_agenda_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun updateAgendaClass(
        @Header("Authorization") token: String?,
        @Body request: RequestUpdateAgendaClass
    ): Response<ResponseDetailAgendaClass>

    /**
     * lectureSubject and detail are non-null Strings, so they are always sent, while the Int?
     * fields drop out when null; the file is the only multipart part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("v4/employee/update_agenda_class")
    suspend fun updateAgendaClassWithFile(
        @Header("Authorization") token: String?,
        @Query("session_id") sessionId: Int?,
        @Query("course_schedule_id") courseScheduleId: Int?,
        @Query("lecture_subject") lectureSubject: String,
        @Query("detail") detail: String,
        @Query("status") status: Int?,
        @Query("upload_type") uploadType: Int?,
        @Part file: MultipartBody.Part
    ): Response<ResponseDetailAgendaClass>

    /**
     * Unlike deleteScheduleClass, this delete replies with the agenda detail type rather than
     * ResponseGlobal.
     */
    @POST("v4/employee/delete_agenda_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun deleteAgendaClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseDetailAgendaClass>

    /**
     * is_active is sent as an Int flag and omitted when null.
     */
    @GET("v4/employee/counseling_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCounselingClass(
        @Header("Authorization") token: String?,
        @Query("is_active") isActive: Int?
    ): Response<CounselingClassResponse>

    /**
     * status_type selects which statuses come back; a null value sends no filter.
     */
    @GET("v4/employee/counseling_status")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCounselingStatus(
        @Header("Authorization") token: String?,
        @Query("status_type") statusType: Int?
    ): Response<CounselingStatusResponse>

    /**
     * Takes no filters and returns the same CounselingStatusResponse type as getCounselingStatus.
     */
    @GET("v4/employee/counseling_confirm_status")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun counselingConfirmStatus(
        @Header("Authorization") token: String?
    ): Response<CounselingStatusResponse>

    /**
     * A body-less POST with the id in the query string, answered by ResponseGlobal.
     */
    @POST("v4/employee/delete_counseling_class")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun deleteCounselingClass(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseGlobal>

    /**
     * Lists extracurriculars filtered by feature_id.
     */
    @GET("v4/employee/ex_schools")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getExSchools(
        @Header("Authorization") token: String?,
        @Query("feature_id") featureId: Int?
    ): Response<ExSchoolsResponse>

    /**
     * The Kotlin parameter is named semester, but the query key is id; the annotation, not the
     * parameter name, decides what goes on the wire.
     */
    @GET("v4/employee/detail_ex_schools")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getDetailExSchools(
        @Header("Authorization") token: String?,
        @Query("id") semester: Int?
    ): Response<ResponseExSchoolsDetail>

    /**
     * Filters the employee's attendance by course_id and semester, each dropped when null.
     */
    @GET("v4/employee/absences")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getAbsences(
        @Header("Authorization") token: String?,
        @Query("course_id") courseId: Int?,
        @Query("semester") semester: Int?
    ): Response<ResponseEmployeeAbsences>

    /**
     * Looks up cost centers for one employee_id.
     */
    @GET("v4/employee/cost_center")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCostCenter(
        @Header("Authorization") token: String?,
        @Query("employee_id") employeeId: Int?
    ): Response<ResponseCostCenter>

    /**
     * Both ids are optional filters on the shift schedule lookup.
     */
    @GET("v4/employee/shift_schedule")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun shiftSchedule(
        @Header("Authorization") token: String?,
        @Query("employee_id") employeeId: Int?,
        @Query("application_progress_id") applicationProgressId: Int?
    ): Response<ScheduleModels>

    /** Records a check-in or check-out; the multipart variant below adds the photo. */
    @POST("v4/employee/absences_store")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun absencesStore(
        @Header("Authorization") token: String?,
        @Query("employee_id") employeeId: Int?,
        @Query("department_employee_id") departmentEmployeeId: Int?,
        @Query("cost_center_id") costCenterId: Int?,
        @Query("absence_date") absenceDate: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("location_name") locationName: String?,
        @Query("note") note: String?,
        @Query("limit_distance") limitDistance: Int?,
        @Query("required_photo") requiredPhoto: Int?,
        @Query("is_branch") isBranch: Int?,
        @Query("schedule_participant_id") scheduleParticipantId: Int?
    ): Response<EmployeeAbsenceResponse>

    /**
     * Same path and the same twelve query fields as absencesStore, plus the photo as the only
     * multipart part; latitude and longitude are sent as the caller's strings, without conversion.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("v4/employee/absences_store")
    suspend fun absencesStoreCallback(
        @Header("Authorization") token: String?,
        @Query("employee_id") employeeId: Int?,
        @Query("department_employee_id") departmentEmployeeId: Int?,
        @Query("cost_center_id") costCenterId: Int?,
        @Query("absence_date") absenceDate: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("location_name") locationName: String?,
        @Query("note") note: String?,
        @Query("limit_distance") limitDistance: Int?,
        @Query("required_photo") requiredPhoto: Int?,
        @Query("is_branch") isBranch: Int?,
        @Query("schedule_participant_id") scheduleParticipantId: Int?,
        @Part file: MultipartBody.Part
    ): Response<EmployeeAbsenceResponse>

    /** Attaches a photo to a stored absence; description names the device and its address. */
    @Headers("Accept: application/json")
    @Multipart
    @POST("v4/employee/upload_photo_absence")
    suspend fun uploadPhotoAbsence(
        @Header("Authorization") token: String?,
        @Query("absence_id") absenceId: Int?,
        @Query("users_id") usersId: Int?,
        @Query("description") description: String,
        @Part file: MultipartBody.Part
    ): Response<EmployeeAbsenceResponse>

    /**
     * Pages through employees by page alone; a null page sends no page parameter.
     */
    @GET("v4/employee/search_employee")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun searchEmployee(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): Response<ResponseSearchEmployee>

    /**
     * Lists overtime entries filtered by status.
     */
    @GET("v4/employee/overtimes")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun overtimes(
        @Header("Authorization") token: String?,
        @Query("status") status: Int?
    ): Response<ResponseOvertimes>

    /**
     * Returns ResponseOvertime, the same type createOvertime replies with.
     */
    @GET("v4/employee/overtime_detail")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getOvertimeDetail(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseOvertime>

    /**
     * Fetches the overtime types with no filters.
     */
    @GET("v4/employee/overtime_type")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun overtimeType(
        @Header("Authorization") token: String?
    ): Response<OvertimeResponse>

    /**
     * RequestOvertime is serialized by the converter as the JSON body.
     */
    @POST("v4/employee/create_overtime")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun createOvertime(
        @Header("Authorization") token: String?,
        @Body request: RequestOvertime
    ): Response<ResponseOvertime>

    /**
     * Pages through leave records; a null page is omitted.
     */
    @GET("v4/employee/leaves")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getLeaves(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): Response<LeaveResponse>

    /**
     * Medical claims are filtered by a single id query that is dropped when null.
     */
    @GET("v4/employee/medicals")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun medicals(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Response<ResponseMedicals>
}
