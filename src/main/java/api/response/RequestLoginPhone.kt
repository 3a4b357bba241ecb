/*
 * Gson request body for phone login, carrying phone, password and client_id, all nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestLoginPhone(

@SerializedName("phone")
val phone: String? = null,

@SerializedName("password")
val password: String? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
