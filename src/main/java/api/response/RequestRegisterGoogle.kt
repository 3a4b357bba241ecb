/*
 * Gson request body for registering through Google, carrying a google_token and client_id.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestRegisterGoogle(

@SerializedName("google_token")
val googleToken: String? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
