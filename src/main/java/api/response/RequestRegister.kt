/*
 * Gson request body for account registration with name, username, email, phone, password, a
 * numeric user_type and client_id. Every field is nullable and defaults to null, so callers set
 * only what they have.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestRegister(
@SerializedName("name")
val name: String? = null,

@SerializedName("username")
val username: String? = null,

@SerializedName("email")
val email: String? = null,

@SerializedName("phone")
val phone: String? = null,

@SerializedName("password")
val password: String? = null,

@SerializedName("user_type")
val userType: Int? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
