/*
 * Unlike the list responses, data here is one object; its content stays null when the key or the
 * object is missing.
 */
package app.support

import com.google.gson.annotations.SerializedName

/** The app's privacy policy text (v4/privacy_policy_apps). */
data class ResponseTermPrivacy(
	@field:SerializedName("data")
	val data: TermPrivacy? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class TermPrivacy(
		@field:SerializedName("content")
		val content: String? = null
	)
}
