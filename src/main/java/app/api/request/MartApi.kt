package app.api.request

import app.mart.EmartCategories
import app.mart.EmartDetailData
import xj.z_2
import zj.f_2
import zj.i_2
import zj.k_2

/**
 * Both calls send the token unchanged as the Authorization header and declare JSON for the request
 * and the response.
 */
interface MartApi {
    @k_2(
        "Accept: application/json",
        "Content-type: application/json"
    )
    @f_2("v4/mart/categories")
    suspend fun getCategories(
        @i_2("Authorization") token: String
    ): z_2<EmartCategories>

    @k_2(
        "Accept: application/json",
        "Content-type: application/json"
    )
    @f_2("v4/mart/catalog")
    suspend fun getCatalog(
        @i_2("Authorization") token: String
    ): z_2<EmartDetailData>
}
