/*
 * Declares the Retrofit service for shared v4 endpoints: profile, contact and privacy texts,
 * notification beams and inbox, publications, client configuration and library records. Retrofit
 * builds an implementation from these annotations when a configured instance is asked for
 * create(ApiCommon::class.java). Each method suspends and returns the raw Response. A non-2xx
 * status therefore arrives as a value for the caller to inspect, while network or conversion
 * failures are thrown into the caller's coroutine.
 */
package app.api.request

import app.beams.InboxResponse
import app.beams.ResponseBeams
import app.library.LibraryResponse
import app.library.ResponseLibraryComments
import app.library.ResponseLibraryLoan
import app.menu.ResponseClients
import app.menu.ResponseConfig
import app.menu.ResponseIcons
import app.menu.ResponseMasterMenu
import app.menu.ResponseMasterMenus
import app.menu.SecondaryHolder
import app.menu.SubmitRequest
import app.publication.ResponsePopup
import app.publication.ResponsePublication
import app.publication.ResponsePublicationDetail
import app.support.ResponseContactUs
import app.support.ResponseTermPrivacy
import inbox.ResponseReadInbox
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCommon {
    @GET("v4/profile_apps")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Decodes into the same ResponseContactUs type as getContactUsApps, so both endpoints are read
     * with one JSON shape. A null packageName leaves package_name out of the query.
     */
    suspend fun getProfileApps(
        @Header("Token") token: String,
        @Query("package_name") packageName: String?,
        @Query("platform") platform: String
    ): Response<ResponseContactUs>

    @GET("v4/contact_us_apps")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getContactUsApps(
        @Header("Token") token: String,
        @Query("package_name") packageName: String?,
        @Query("platform") platform: String
    ): Response<ResponseContactUs>

    @GET("v4/privacy_policy_apps")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Only the return type differs from the two methods above; the token, package_name and
     * platform are sent the same way.
     */
    suspend fun getPrivacyPolicyApps(
        @Header("Token") token: String,
        @Query("package_name") packageName: String?,
        @Query("platform") platform: String
    ): Response<ResponseTermPrivacy>

    @GET("v4/notify/beam_interest_public")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getBeamInterestPublic(
        @Header("Token") token: String,
        @Query("package_name") packageName: String?,
        @Query("platform") platform: String
    ): Response<ResponseBeams>

    @GET("v4/notify/beam_interest")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Unlike getBeamInterestPublic, this sends an Authorization header next to the Token and has
     * no package or platform query, yet it decodes into the same ResponseBeams.
     */
    suspend fun getBeamInterest(
        @Header("Authorization") bearer: String?,
        @Header("Token") token: String
    ): Response<ResponseBeams>

    @POST("v4/notify/inbox_read_new")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * This POST has no body: the notification id travels in the query string, and a null id sends
     * the request with no id at all. The parameter named token fills the Authorization header.
     */
    suspend fun markInboxRead(
        @Header("Authorization") token: String?,
        @Query("notification_id") notificationId: Int?
    ): Response<ResponseReadInbox>

    @GET("v4/notify/inboxs_new")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Both ids are optional query values; with both null, the request carries only the
     * Authorization header.
     */
    suspend fun getInboxes(
        @Header("Authorization") token: String?,
        @Query("users_id") usersId: Int?,
        @Query("client_id") clientId: Int?
    ): Response<InboxResponse>

    @GET("v4/publication/alert")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getPublicationAlert(
        @Header("Token") token: String,
        @Query("client_id") clientId: Int?
    ): Response<ResponsePopup>

    @GET("v4/publication/detail/{id}")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getPublicationDetail(
        @Header("Authorization") token: String?,
        @Path("id") id: Int?
    ): Response<ResponsePublicationDetail>

    @GET("v4/config/detail/{id}")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The parameter named clientId fills the {id} segment, so the same null rule as
     * getPublicationDetail applies; clientId 7 gives v4/config/detail/7.
     */
    suspend fun getConfigDetail(
        @Header("Token") token: String,
        @Path("id") clientId: Int?
    ): Response<ResponseConfig>

    @GET("v4/config/icons")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getConfigIcons(
        @Header("Token") token: String
    ): Response<ResponseIcons>

    @GET("v4/publication")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Only typePublication is required. The user, student and employee ids are each dropped from
     * the URL when null, so one method serves different kinds of users.
     */
    suspend fun getPublications(
        @Header("Authorization") token: String?,
        @Query("client_id") clientId: Int?,
        @Query("type_publication") typePublication: Int,
        @Query("user_type") userType: Int?,
        @Query("student_id") studentId: Int?,
        @Query("employee_id") employeeId: Int?
    ): Response<ResponsePublication>

    @GET("v4/publication/guest")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Sends no credential header of any kind, only the client, publication type and user type
     * query values.
     */
    suspend fun getGuestPublications(
        @Query("client_id") clientId: Int?,
        @Query("type_publication") typePublication: Int,
        @Query("user_type") userType: Int?
    ): Response<ResponsePublication>

    @GET("v4/config/menus")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getConfigMenus(
        @Header("Token") token: String,
        @Query("client_id") clientId: Int?
    ): Response<ResponseMasterMenus>

    @GET("v4/config/list")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getConfigList(
        @Header("Token") token: String
    ): Response<SecondaryHolder>

    @POST("v4/config/menu_store")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The SubmitRequest is written as the request body by whichever converter the Retrofit
     * instance was built with, and the result decodes into a single ResponseMasterMenu.
     */
    suspend fun createConfigMenu(
        @Header("Token") token: String,
        @Body requestCreateMenu: SubmitRequest
    ): Response<ResponseMasterMenu>

    @GET("v4/config/clients")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getConfigClients(
        @Header("Token") token: String
    ): Response<ResponseClients>

    @GET("v4/opac/visitor")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The three library methods below share this shape: both credential headers, an optional id
     * and an optional page number, each query value omitted when null.
     */
    suspend fun getLibraryVisitor(
        @Header("Authorization") apiToken: String?,
        @Header("Token") token: String,
        @Query("id") id: Int?,
        @Query("page") page: Int?
    ): Response<LibraryResponse>

    @GET("v4/opac/library_loan")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getLibraryLoan(
        @Header("Authorization") apiToken: String?,
        @Header("Token") token: String,
        @Query("id") id: Int?,
        @Query("page") page: Int?
    ): Response<ResponseLibraryLoan>

    @GET("v4/opac/library_comments")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    suspend fun getLibraryComments(
        @Header("Authorization") apiToken: String?,
        @Header("Token") token: String,
        @Query("id") id: Int?,
        @Query("page") page: Int?
    ): Response<ResponseLibraryComments>
}
