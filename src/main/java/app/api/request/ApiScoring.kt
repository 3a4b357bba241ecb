/*
 * Declares the suspend GET calls that fetch assessment reports for one student in one academic
 * calendar. Each call sends the Authorization header plus the ng_student_id and
 * ng_academic_calendar_id query keys. Fixed selectors such as assessment_model or report_type sit
 * in the path literal, and Retrofit appends the @Query values after them.
 * ScoringRequest.reportFinalSdDevelopment creates this interface from ApiCore's Retrofit config
 * and calls getSdFinalReport2.
 */
package app.api.request

import app.competency2.ResponseReportFinalSdScoring
import assessment2.ResponseDevelopmentAspect
import assessment2.ResponseReportMontyTK
import assessment2.ResponseReportSemesterTK
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit endpoints for assessment reports. Each call takes the raw Authorization header value
 * and returns Response. A non-2xx status therefore arrives with isSuccessful false instead of
 * throwing; only transport failures throw.
 */
interface ApiScoring {
    /**
     * The fixed assessment_model=1 is sent even when both ids are null and dropped. With studentId
     * 12 and calendarId 3, the query becomes
     * assessment_model=1&ng_student_id=12&ng_academic_calendar_id=3.
     */
    @GET("v4/assessment/aspects_of_development?assessment_model=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getAspectsOfDevelopment(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseDevelopmentAspect>

    /**
     * month is sent as given; a null month is omitted from the query.
     */
    @GET("v4/assessment/tk/report_monthly")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getMonthlyReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?,
        @Query("month") month: Int?
    ): Response<ResponseReportMontyTK>

    /**
     * Like the aspects call, it pins assessment_model=1, and it is the only call here that adds
     * ng_course_schedule_id. A null scheduleId therefore sends the same keys as
     * getAspectsOfDevelopment, on a different path.
     */
    @GET("v4/assessment/tk/report_semester?assessment_model=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSemesterReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?,
        @Query("ng_course_schedule_id") scheduleId: Int?
    ): Response<ResponseReportSemesterTK>

    /**
     * The sd, sma and smp middle reports all decode into ResponseReportFinalSdScoring; only the
     * path segment differs.
     */
    @GET("v4/assessment/sd/report_middle?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getMiddleSchoolReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * Same query keys and body type as getMiddleSchoolReport. Only the sma path segment picks the
     * school level, so no argument can switch levels.
     */
    @GET("v4/assessment/sma/report_middle?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmaMiddleReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * Each level keeps its own report_type literal, so changing the number here changes only the
     * smp middle report.
     */
    @GET("v4/assessment/smp/report_middle?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmpMiddleReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * report_final returns a different body shape per report_type. For sd, type 1 decodes as
     * scoring and type 2 as development.
     */
    @GET("v4/assessment/sd/report_final?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSdFinalReport1(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * For sma, report_type 1, 2 and 3 each decode into a different model, so the fixed report_type
     * and the return type must change together.
     */
    @GET("v4/assessment/sma/report_final?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmaFinalReport1(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * Only report_type=1 is declared for the smp final report, while sd has two types and sma
     * three. Another type needs a new method with its own literal.
     */
    @GET("v4/assessment/smp/report_final?report_type=1")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmpFinalReport(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * Declared with the same ResponseReportFinalSdScoring as type 1. reportFinalSdDevelopment
     * reads status, message and data from it and treats a status of 200 with null data as an
     * error.
     */
    @GET("v4/assessment/sd/report_final?report_type=2")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSdFinalReport2(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * Differs from getSmaFinalReport1 only in report_type=2, and the same model decodes both
     * bodies.
     */
    @GET("v4/assessment/sma/report_final?report_type=2")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmaFinalReport2(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>

    /**
     * The third sma final type, which is also decoded as ResponseReportFinalSdScoring like types 1
     * and 2.
     */
    @GET("v4/assessment/sma/report_final?report_type=3")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getSmaFinalReport3(
        @Header("Authorization") token: String?,
        @Query("ng_student_id") studentId: Int?,
        @Query("ng_academic_calendar_id") calendarId: Int?
    ): Response<ResponseReportFinalSdScoring>
}
