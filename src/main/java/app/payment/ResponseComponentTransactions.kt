/*
 * Gson response wrapper holding possibly null component transaction entries together with a
 * message and status code.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class ResponseComponentTransactions(

    @field:SerializedName("data")
    val data: List<DataComponentTransactions?>? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
)
