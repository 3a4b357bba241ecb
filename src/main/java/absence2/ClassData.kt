package absence2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An employee's record within the school: the ids the HR and class screens query by. */
@Parcelize
data class ClassData(
	@JvmField @field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("class_id")
	val classId: Int? = null,

	@JvmField @field:SerializedName("employee_id")
	val employeeId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("photo")
	val imageUrl: String? = null,

	@field:SerializedName("class_name")
	val className: String? = null,

	@field:SerializedName("department_id")
	val departmentId: Int? = null,

	@field:SerializedName("users_id")
	val usersId: Int? = null
) : Parcelable
