/*
 * Gson request body for guest login with name, phone, email, trial_visit and client_id. Every
 * field is nullable and defaults to null.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class RequestLoginGuest(
@SerializedName("name")
val name: String? = null,

@SerializedName("phone")
val phone: String? = null,

@SerializedName("email")
val email: String? = null,

@SerializedName("trial_visit")
val trial_visit: Int? = null,

@SerializedName("client_id")
val clientId: Int? = null,

)
