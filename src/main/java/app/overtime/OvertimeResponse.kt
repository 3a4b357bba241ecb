/*
 * Gson fills this wrapper with a status, a message and the overtime type list under data; any
 * missing key leaves its field null.
 */
package app.overtime

import com.google.gson.annotations.SerializedName

/** The overtime types an employee can propose (v4/employee/overtime_type). */
data class OvertimeResponse(
	@field:SerializedName("data")
	val overtimeTypes: List<OvertimeType>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class OvertimeType(
		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("name")
		val name: String? = null
	)
}
