/*
 * Declares Retrofit suspend endpoints for student files, student lookup, monthly attendance,
 * binding students to users and counseling tutors. Every method sends the token as the
 * Authorization header along with JSON Accept and Content-type headers, and passes its other
 * inputs as query parameters. Retrofit leaves a null query value out of the URL. Callers check the
 * returned Response for HTTP success and read the body themselves.
 */
package app.api.request

import app.model.item.ResponseBindStudent
import app.model.item.ResponseMasterFiles
import app.model.item.ResponseRelationStudent
import app.model.item.ResponseSearchStudent
import app.response2.ResponseGlobal
import attendance.model.ResponseStudentAttendance
import data.lecture.LectureResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiStudent {

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/student_file")
    suspend fun getStudentFile(@Header("Authorization") authToken: String?, @Query("student_id") studentId: Int?, @Query("page") page: Int?): Response<ResponseMasterFiles>

    /**
     * Looks up a student by the id query. getStudentByNis returns the same ResponseSearchStudent
     * type for a nis lookup.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/student_by_id")
    suspend fun getStudentById(@Header("Authorization") authToken: String?, @Query("client_id") clientId: Int?,
                               @Query("id") usersId: Int?): Response<ResponseSearchStudent>

    /**
     * month is sent as a String and year as an Int, each in the form the caller gives.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/class_absence/student")
    suspend fun getClassAbsenceByStudent(@Header("Authorization") authToken: String?, @Query("student_id") objectId: Int?,
                                         @Query("year") year: Int?, @Query("month") month: String?): Response<ResponseStudentAttendance>

    /**
     * A POST whose ids travel as query parameters, with no request body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/bind_student")

    suspend fun bindStudent(@Header("Authorization") authToken: String?, @Query("client_id") clientId: Int?, @Query("ng_student_id") ngStudent: Int?,
                            @Query("users_id") usersId: Int?): Response<ResponseBindStudent>

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/user_relation")
    suspend fun getUserRelation(@Header("Authorization") authToken: String?, @Query("client_id") clientId: Int?,
                                @Query("users_id") usersId: Int?, @Query("object_name") objectName: String?): Response<ResponseRelationStudent>

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/student_by_nis")
    suspend fun getStudentByNis(@Header("Authorization") authToken: String?, @Query("client_id") clientId: Int?, @Query("nis") nis: String?): Response<ResponseSearchStudent>

    /**
     * Takes no client_id; the counseling id alone selects the tutors.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/ng_counseling/getTutor")
    suspend fun getCounselingTutor(@Header("Authorization") authToken: String?, @Query("ng_counseling_id") counselingId: Int?): Response<LectureResponse>

    /**
     * Unbinding is a GET and names the link by relation_id rather than by student and user ids.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("v4/un_bind_student")
    suspend fun unbindStudent(@Header("Authorization") authToken: String?, @Query("relation_id") relation_id: Int?): Response<ResponseGlobal>
}
