package api.response3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A teacher's class attendance sessions (v4/employee/absence_class). */
data class ResponseAbsenceClassList(
	@field:SerializedName("data")
	val data: List<AttendanceItem>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class AttendanceItem(
		@field:SerializedName("id")
		val id: Int? = null
	) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(id)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<AttendanceItem> {
			override fun createFromParcel(parcel: Parcel) = AttendanceItem(parcel.readValue(AttendanceItem::class.java.classLoader) as Int?)

			override fun newArray(size: Int): Array<AttendanceItem?> = arrayOfNulls(size)
		}
	}
}
