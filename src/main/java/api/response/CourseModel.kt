package api.response

import absence2.ClassData
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user (GET v2/user; also the data of the login responses). BillingInvoice is the
 * user record: its loginType is 1 for employees, 2 or 3 for students, anything else for parents.
 */
data class CourseModel(
    @SerializedName("data") val data: BillingInvoice? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    @Parcelize
    data class BillingInvoice(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("users_id") val usersId: Int? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("login_type") val loginType: Int = 0,
        @SerializedName("employee_type") val employeeType: Int = 0,
        @SerializedName("employee_id") val employeeId: Int? = null,
        @SerializedName("department_id") val departmentId: Int? = null,
        @SerializedName("primary_unit") val primaryUnit: DepartmentUnit? = null,
        @SerializedName("secondary_unit") val secondaryUnit: DepartmentUnit? = null,
        @SerializedName("excluded_unit") val excludedUnit: DepartmentUnit? = null,
        @SerializedName("period_id") val periodId: Int? = null,
        @SerializedName("course_id") val courseId: Int? = null,
        @SerializedName("profile") val profile: ClassData? = null
    ) : Parcelable {
        /** The profile photo, as the account editor names it. */
        val photo: String? get() = imageUrl

        /** The employee's profile, as the academic and HR screens name it. */
        val classData: ClassData? get() = profile
    }

    /** A department the user belongs to, with its counseling unit. */
    @Parcelize
    data class DepartmentUnit(
        @SerializedName("counseling_id") val counselingId: Int? = null
    ) : Parcelable
}
