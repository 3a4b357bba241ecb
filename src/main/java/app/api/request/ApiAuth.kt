/*
 * Describes the sign-in side of the backend as a Retrofit service: login by several methods,
 * registration, profile edits, password reset, OTP checks and the user lookup. JSON bodies are
 * serialized by the converter of whichever Retrofit instance creates the interface, while profile,
 * password and OTP fields go in the query string. Each call returns a Response, so a non-2xx reply
 * comes back as a value, and the caller must check isSuccessful before reading the body.
 */
package app.api.request

import api.response.CourseModel
import api.response.RequestLoginEmail
import api.response.RequestLoginGoogle
import api.response.RequestLoginGuest
import api.response.RequestLoginPhone
import api.response.RequestLoginUsername
import api.response.RequestRegister
import api.response.RequestRegisterGoogle
import api.response.ResponseLogin
import api.response.ResponseLoginGuest
import api.response.ResponseOtp
import app.response2.ResponseGlobal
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
import retrofit2.http.Streaming

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
 * path segment the base URL ends with.
 */
interface ApiAuth {
    /**
     * Login and registration calls send a JSON body and take no Authorization header.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/login_email")
    suspend fun loginEmail(@Body body: RequestLoginEmail): Response<ResponseLogin>

    /**
     * Same body-only shape as loginEmail and the same ResponseLogin result, so callers can handle
     * both logins alike.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/login_phone")
    suspend fun loginPhone(@Body body: RequestLoginPhone): Response<ResponseLogin>

    /**
     * Name and phone travel as query parameters and this POST has no body; a null userToken makes
     * Retrofit leave out the Authorization header.
     */
    @Headers("Accept: application/json")
    @POST("v4/update_profile")
    @Streaming
    suspend fun updateProfile(
            @Header("Authorization") userToken: String?,
            @Query("name") studentName: String,
            @Query("phonenumber") phone: String
    ): Response<ResponseGlobal>

    /**
     * Sends no token at all; the email goes in the query string.
     */
    @Headers("Accept: application/json")
    @POST("v4/request_reset_password")
    suspend fun requestResetPassword(@Query("email") email: String): Response<ResponseGlobal>

    /**
     * The pin is sent under the key code_verify and the new password under password, both as query
     * parameters.
     */
    @Headers("Accept: application/json")
    @POST("v4/reset_password")
    suspend fun resetPassword(
            @Query("code_verify") pin: String,
            @Query("password") newPassword: String
    ): Response<ResponseGlobal>

    @Multipart
    @Headers("Accept: application/json")
    @POST("v4/update_profile")
    @Streaming
    suspend fun updateProfileWithFile(
            @Header("Authorization") userToken: String?,
            @Query("name") studentName: String,
            @Query("phonenumber") phone: String,
            @Part file: MultipartBody.Part
    ): Response<ResponseGlobal>

    /**
     * Google login and registration also send a separate Token header alongside the JSON body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/login_google")
    suspend fun loginGoogle(
            @Header("Token") tokenApi: String,
            @Body body: RequestLoginGoogle
    ): Response<ResponseLogin>

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/login_username")
    suspend fun loginUsername(@Body loginBody: RequestLoginUsername): Response<ResponseLogin>

    /**
     * Registration answers with ResponseLogin, the same type the login calls return.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/register")
    suspend fun register(@Body body: RequestRegister): Response<ResponseLogin>

    /**
     * The Token header here is a non-null String, so a value must always be passed, unlike the
     * nullable Authorization parameters elsewhere.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/register_google")
    suspend fun registerGoogle(
            @Header("Token") tokenApi: String,
            @Body body: RequestRegisterGoogle
    ): Response<ResponseLogin>

    /**
     * Guest login is the only login here that returns its own ResponseLoginGuest type.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v4/login_guest")
    suspend fun loginGuest(@Body body: RequestLoginGuest): Response<ResponseLoginGuest>

    /**
     * OTP calls use GET with the Authorization token. Retrofit leaves out a query parameter whose
     * value is null, so a null userId sends no user_id.
     */
    @GET("v4/otp/send")
    @Headers("Accept: application/json")
    suspend fun sendOtp(
            @Header("Authorization") token: String?,
            @Query("user_id") userId: Int?
    ): Response<ResponseOtp>

    /**
     * code and secret_code are non-null and always sent; only user_id can be dropped.
     */
    @GET("v4/otp/verify")
    @Headers("Accept: application/json")
    suspend fun verifyOtp(
            @Header("Authorization") token: String?,
            @Query("user_id") userId: Int?,
            @Query("code") pin: String,
            @Query("secret_code") secretCode: String
    ): Response<ResponseGlobal>

    /**
     * This is the only v2 path in this interface; the others are v4.
     */
    @GET("v2/user")
    @Headers("Accept: application/json", "Content-type: application/json")
    suspend fun getUser(@Header("Authorization") token: String?): Response<CourseModel>
}
