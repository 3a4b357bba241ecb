/*
 * Declares two authenticated mart reads, the categories and the catalog. Each suspends until the
 * reply arrives and returns Retrofit's Response, so callers check the status and body themselves.
 */
package app.api.request

import app.emart.model.EmartCategory
import app.emart.model.EmartDetailData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface ApiEmart {
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    @GET("v4/mart/categories")
    suspend fun getCategories(
        @Header("Authorization") token: String?
    ): Response<EmartCategory>

    /**
     * The Authorization value is passed in by the caller on each call.
     */
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    @GET("v4/mart/catalog")
    suspend fun getCatalog(
        @Header("Authorization") token: String?
    ): Response<EmartDetailData>
}
