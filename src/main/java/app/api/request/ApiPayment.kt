/*
 * Declares the payment endpoints as a Retrofit interface. Each suspend method returns the raw
 * Response, so callers must check isSuccessful and the body themselves. Every method except
 * getAuthToken sends the token as the Authorization header, and Retrofit omits any header or query
 * whose value is null. Two pairs share a path: the generateInvoice overloads and the two transaksi
 * reads, which differ only in the extra parameters they send.
 */
package app.api.request

import app.payment.PaymentHistoryResponse
import app.payment.RequestInvoice
import app.payment.ResponseGenerateInvoice
import app.payment.ResponseGenerateStudentTransaction
import app.payment.ResponseComponentTransactions
import app.payment.TokenPaymentResponse
import app.response2.ResponsePaymentChannels
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiPayment {
    @GET("v4/payment/channel")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Reads the payment channels; client_id and app_id go in the query string, so a null id drops
     * out of the URL.
     */
    suspend fun getPaymentChannel(
        @Header("Authorization") token: String?,
        @Query("client_id") clientId: Int?,
        @Query("app_id") appId: Int?
    ): Response<ResponsePaymentChannels>

    /////////////////////token payment/////////////////////////
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Sends no Authorization header and no body; all four values go in the query string of the
     * POST.
     */
    @POST("api/v1/auth/getToken")
    suspend fun getAuthToken(
        @Query("users_id") usersId: Int?,
        @Query("client_id") clientId: Int?,
        @Query("platform") platform: String,
        @Query("package_name") packageName: String
    ): Response<TokenPaymentResponse>

    @GET("v4/student/payment_history")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getPaymentHistory(
        @Header("Authorization") token: String?,
        @Query("user_id") userId: Int?
    ): Response<PaymentHistoryResponse>

    @POST("v4/payment/generate_invoice")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The From header carries a nullable Int, while cellphone, client_id and app_id go in the
     * query alongside the JSON body.
     */
    suspend fun generateInvoice(
        @Header("Authorization") token: String?,
        @Header("From") from: Int?,
        @Query("cellphone") cellphone: String,
        @Query("client_id") clientId: Int?,
        @Query("app_id") appId: Int?,
        @Body requestInvoice: RequestInvoice
    ): Response<ResponseGenerateInvoice>

    // variant without the query parameters
    @POST("v4/payment/generate_invoice")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Uses the same path as the overload above, but from is a non-null Int, so this header is
     * always sent. HTTP header names are case-insensitive, so FROM and From name the same header.
     */
    suspend fun generateInvoice(
        @Header("Authorization") token: String?,
        @Header("FROM") from: Int,
        @Body requestInvoice: RequestInvoice
    ): Response<ResponseGenerateInvoice>

    @GET("v4/payment/generate_student_transaction")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun generateStudentTransaction(
        @Header("Authorization") token: String?,
        @Query("users_id") usersId: Int?,
        @Query("academic_cost_id") academicCostId: Int?
    ): Response<ResponseGenerateStudentTransaction>

    @GET("v4/student/transaksi")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getStudentTransactions(
        @Header("Authorization") token: String?,
        @Query("bulan") month: Int?,
        @Query("tahun") year: Int?,
        @Query("student_id") studentId: Int?
    ): Response<ResponseComponentTransactions>

    @GET("v4/student/transaksi")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Identical to getStudentTransactions except for the is_dpp query. Passing null for isDpp
     * omits it, which makes the request the same as that call.
     */
    suspend fun getStudentTransactionsDpp(
        @Header("Authorization") token: String?,
        @Query("bulan") month: Int?,
        @Query("tahun") year: Int?,
        @Query("student_id") studentId: Int?,
        @Query("is_dpp") isDpp: Int?
    ): Response<ResponseComponentTransactions>
}
