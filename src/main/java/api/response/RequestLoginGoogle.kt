/*
 * Gson request body for Google login, carrying a google_token and client_id.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestLoginGoogle(
@SerializedName("google_token")
val googleToken: String? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
