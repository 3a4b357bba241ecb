package api.response3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Digunakan untuk get absence student detail
 * */
@Parcelize
data class ResponseAbsenceStudentDetail(
    @SerializedName("data")
    val data: ResponseAbsenceStudentList.AbsenceStudent? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable
