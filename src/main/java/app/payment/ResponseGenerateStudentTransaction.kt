/*
 * Models a JSON response whose data holds a student transaction id and a user id, with status and
 * message beside it.
 */
package app.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class ResponseGenerateStudentTransaction(
    @SerializedName("data")
    val `data`: StudentTransaction? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    @Parcelize
    data class StudentTransaction(
        @SerializedName("student_transactions_id")
        val studentTransactionsId: Int? = null,
        @SerializedName("users_id")
        val usersId: Int? = null
    ) : Parcelable
}
