/*
 * Login response holding status, message and a data payload of type CourseModel.BillingInvoice.
 * @Parcelize generates the Parcelable code, so the whole response can be put into a Bundle.
 */
package api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseLogin(
    @SerializedName("data")
    val data: CourseModel.BillingInvoice? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null,
) : Parcelable
