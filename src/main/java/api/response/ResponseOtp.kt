/*
 * Gson model of an OTP reply. data is typed Any?, so any JSON shape is accepted there.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class ResponseOtp(

	@field:SerializedName("data")
	val data: Any? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
