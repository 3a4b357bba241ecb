/*
 * Gson model of a guest-login reply: a status code, a message and a nested guest record. Every
 * field is nullable and defaults to null, so a JSON key that is absent leaves its field null.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class ResponseLoginGuest(

	@field:SerializedName("data")
	val data: DataGuest? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class DataGuest(

		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("cellphone")
		val cellphone: String? = null,

		@field:SerializedName("email")
		val email: String? = null,

		@field:SerializedName("ng_leads_applicant_id")
		val ngLeadsApplicantId: Int? = null
	)
}
