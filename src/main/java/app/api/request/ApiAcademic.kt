/*
 * Declares Retrofit endpoints for academic, library and upload calls as suspend functions that
 * return Response, so callers can check the HTTP status and the parsed body separately. Every call
 * except downloadFile takes the Authorization header value first and sends its inputs as query
 * parameters; Retrofit leaves a query parameter out of the URL when its value is null. Paths
 * without a leading slash resolve against the base URL of the Retrofit instance that creates this
 * service.
 */
package app.api.request

import app.model3.ResponseAbsenceStudent
import app.model3.ResponseAcademicAgenda
import app.model3.ResponseCalenderAcademic
import app.model3.ResponseCounseling
import app.model3.ResponseCreateAbsence
import app.model3.ResponseDailyReport
import app.model3.ResponseECAInfo
import app.model3.ResponseEventSchedule
import app.model3.ResponseLearningMaterial
import app.model3.ResponseListKelas
import app.model3.ResponseMataPelajaran
import app.model3.ResponseSelroNia
import app.model3.ResponseTaskInfo
import app.model3.ResponseTimetable
import app.response2.ResponseGlobal
import absence2.ResponseSubjectMapel
import app.library.ResponseOPACLoanHistory
import app.library.ResponseOPACVisitorHistory
import app.library.CatalogResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * These suspend functions return when the response arrives, and throw on network failure rather
 * than returning a Response.
 */
interface ApiAcademic {
    /**
     * starDate and endDate are non-null and sent verbatim, so their format must be one the server
     * parses.
     */
    @GET("v4/academic/absence_lists")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getAbsenceList(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("start_date") starDate: String,
        @Query("end_date") endDate: String
    ): Response<ResponseAbsenceStudent>

    /**
     * date must not be null and is sent as given, while calendarId is left out of the URL when
     * null.
     */
    @GET("v4/academic/agenda/student")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getAgenda(
        @Header("Authorization") token: String?,
        @Query("date") date: String,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseAcademicAgenda>

    /**
     * Sends no query parameters, only the Authorization header.
     */
    @GET("v4/academic_calendar/employee")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getEmployeeCalendar(
            @Header("Authorization") token: String?
    ): Response<ResponseCalenderAcademic>

    /**
     * day is a day number; a null day or student id drops that parameter from the URL.
     */
    @GET("v4/academic/schedule_event")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSchedule(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("day") day: Int?
    ): Response<ResponseEventSchedule>

    /**
     * The preschool schedule is queried by a date string rather than by a day number.
     */
    @GET("v4/academic/schedule_event_preschool")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSchedulePreschool(
            @Header("Authorization") token: String?,
            @Query("ng_student_id") studentId: Int?,
            @Query("date") date: String?
    ): Response<ResponseTimetable>

    /**
     * Queries by student only, with no course or calendar filter.
     */
    @GET("v4/academic/task_info")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getTaskInfo(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?
    ): Response<ResponseTaskInfo>

    /**
     * Subjects of one student within one academic calendar; either filter is dropped when null.
     */
    @GET("v4/ng_subject")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSubjects(
            @Header("Authorization") token: String?,
            @Query("ng_student_id") studentId: Int?,
            @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseMataPelajaran>

    /**
     * This v3 endpoint takes academic_calendar_id without the ng_ prefix used by the v4 calls.
     */
    @GET("v3/class_level")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getClassLevel(
            @Header("Authorization") token: String?,
            @Query("academic_calendar_id") calendarId: Int?
    ): Response<ResponseListKelas>

    /**
     * The student-learning endpoint is parsed as ResponseDailyReport.
     */
    @GET("v4/ng_counseling_task/student_learning")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getStudentLearning(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?
    ): Response<ResponseDailyReport>

    /**
     * The keys here are student_id and calendar_id, not the ng_-prefixed names. They must match
     * the server exactly.
     */
    @GET("v4/student/counseling")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCounseling(
        @Header("Authorization") token: String?,
        @Query("student_id") studentId: Int?,
        @Query("calendar_id") academicCalendarId: Int?
    ): Response<ResponseCounseling>

    /**
     * Student, calendar and subject filters, each dropped when null.
     */
    @GET("v4/ng_course_agenda/learning_material")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getLearningMaterial(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?,
        @Query("ng_subject_id") subjectId: Int?
    ): Response<ResponseLearningMaterial>

    /**
     * Multipart upload: the file goes as a body part while student, task and detail stay in the
     * query string. Content-type is not fixed here, because the multipart boundary header comes
     * from the request body.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("v4/academic/task_upload_file")
    @Streaming
    suspend fun uploadTaskFileMultipart(
            @Header("Authorization") token: String?,
            @Query("ng_student_id") studentId: Int?,
            @Query("ng_course_task_id") taskId: Int?,
            @Query("detail") detail: String?,
            @Part file: MultipartBody.Part
    ): Response<ResponseGlobal>

    /**
     * Same path as the multipart upload but with no file part; only the query values are sent.
     */
    @Headers("Accept: application/json")
    @POST("v4/academic/task_upload_file")
    @Streaming
    suspend fun uploadTaskFile(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_course_task_id") taskId: Int?,
        @Query("detail") detail: String?
    ): Response<ResponseGlobal>

    /**
     * page and page_size are required ints. A null keyword drops the title filter.
     */
    @GET("v4/opac/catalog")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun searchCatalog(
            @Header("Authorization") token: String?,
            @Query("client_id") clientId: Int?,
            @Query("title") keyword: String?,
            @Query("page") page: Int,
            @Query("page_size") page_size: Int
    ): Response<CatalogResponse>

    /**
     * Loan records filtered by client and student, the same two keys that getVisitorRecord uses.
     */
    @GET("v4/opac/loan_record")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getLoanRecord(
            @Header("Authorization") token: String?,
            @Query("client_id") clientId: Int?,
            @Query("ng_student_id") studentId: Int?
    ): Response<ResponseOPACLoanHistory>

    /**
     * Visitor records, with the same client and student keys as getLoanRecord.
     */
    @GET("v4/opac/visitor_record")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getVisitorRecord(
            @Header("Authorization") token: String?,
            @Query("client_id") clientId: Int?,
            @Query("ng_student_id") studentId: Int?
    ): Response<ResponseOPACVisitorHistory>

    /**
     * Filters by client_id and department_id; AcademicRequest.calenderAcademic fills these from
     * its groupId and semesterId.
     */
    @GET("v4/calender_academic")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCalendarAcademic(
            @Header("Authorization") token: String?,
            @Query("client_id") clientId: Int?,
            @Query("department_id") departmentId: Int?
    ): Response<ResponseCalenderAcademic>

    /**
     * POST with all inputs in the query string and no request body.
     */
    @POST("v4/student_absence/create")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun createAbsence(
            @Header("Authorization") token: String?,
            @Query("student_id") studentId: Int?,
            @Query("conseling_id") conselingId: Int?,
            @Query("date_now") dateNow: String?
    ): Response<ResponseCreateAbsence>

    /**
     * day comes before the student id here, unlike getSchedule, so positional arguments must
     * follow this order.
     */
    @GET("v4/ng_course_schedule/schedule_study")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getScheduleStudy(
            @Header("Authorization") token: String?,
            @Query("day") day: Int?,
            @Query("ng_student_id") studentId: Int?,
            @Query("ng_academic_calendar_id") academicCalendarId: Int?
    ): Response<ResponseSelroNia>

    /**
     * Uses student_id and calendar_id without the ng_ prefix, like getCounseling.
     */
    @GET("v4/course_eca")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCourseEca(
            @Header("Authorization") token: String?,
            @Query("student_id") studentId: Int?,
            @Query("calendar_id") calendarId: Int?

    ): Response<ResponseECAInfo>


    /**
     * The leading slash makes Retrofit resolve this against the host root, discarding any path in
     * the base URL. It also targets v1 rather than v4.
     */
    @GET("/v1/ng_course_schedule/list")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getCourseScheduleList(
        @Header("Authorization") token: String?,
        @Query("academic_calendar_id") calendarId: Int?,
        @Query("counseling_id") counselingId: Int?
    ): Response<ResponseSubjectMapel>


    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
