/*
 * Gson fills data with name and profile pairs beside status and message. Absent keys leave fields
 * null, and an absent data list stays null rather than empty.
 */
package app.support

import com.google.gson.annotations.SerializedName

/** The app's contact and profile entries (v4/contact_us_apps, v4/profile_apps). */
data class ResponseContactUs(
	@field:SerializedName("data")
	val data: List<ContactUs>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class ContactUs(
		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("profile")
		val profile: String? = null
	)
}
