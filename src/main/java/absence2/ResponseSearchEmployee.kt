/*
 * Gson target for a search response: one nullable ClassData, a message and a status.
 */
package absence2

import com.google.gson.annotations.SerializedName

data class ResponseSearchEmployee(

	@field:SerializedName("data")
	val data: ClassData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
