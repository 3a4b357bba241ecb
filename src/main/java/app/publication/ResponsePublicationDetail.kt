/*
 * Wraps a single publication in the same meta, message and status envelope as the list response.
 * It reuses `ResponsePublication.DataItem`, so detail items get the same HTML rendering and base64
 * placeholder logic.
 */
package app.publication

import android.os.Parcelable
import app.library.MetaPaging
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePublicationDetail(

    @field:SerializedName("meta")
    val meta: MetaPaging? = null,

    @field:SerializedName("data")
    val data: ResponsePublication.DataItem? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
) : Parcelable {
    override fun toString(): String {
        return "ResponsePublicationDetail(metaPaging=$meta, data=$data, message=$message, status=$status)"
    }


}
