/*
 * Gson request body for email login, carrying email, password and client_id, all nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestLoginEmail(
@SerializedName("email")
var email: String? = null,

@SerializedName("password")
var password: String? = null,

@SerializedName("client_id")
var clientId: Int? = null,

)
