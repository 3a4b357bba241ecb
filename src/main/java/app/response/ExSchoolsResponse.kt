package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The extracurriculars a teacher guides (v4/employee/ex_schools). */
data class ExSchoolsResponse(
	@field:SerializedName("data")
	val data: List<ExtracurricularData>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class ExtracurricularData(
		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("name")
		val name: String? = null
	) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(id)
			parcel.writeValue(name)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<ExtracurricularData> {
			override fun createFromParcel(parcel: Parcel) = ExtracurricularData(parcel.readValue(ExtracurricularData::class.java.classLoader) as Int?, parcel.readValue(ExtracurricularData::class.java.classLoader) as String?)

			override fun newArray(size: Int): Array<ExtracurricularData?> = arrayOfNulls(size)
		}
	}
}
