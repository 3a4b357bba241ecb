/*
 * Gson request body for username login. The Kotlin property email is serialized under the JSON key
 * username.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestLoginUsername(
@SerializedName("username")
val email: String? = null,

@SerializedName("password")
val password: String? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
