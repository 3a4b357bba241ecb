package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Gson skips transient fields, so only message and status are read.
 */
data class ResponseCreateAbsence(

	// Always null; not filled from JSON
	@Transient
	val data: Any? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
