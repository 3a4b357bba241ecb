/*
 * Holds a Gson-mapped inbox response whose data, message and status fields default to null.
 */
package inbox

import app.beams.InboxResponse
import com.google.gson.annotations.SerializedName

data class ResponseReadInbox(
    @SerializedName("data")
    val data: InboxResponse.Inbox? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
