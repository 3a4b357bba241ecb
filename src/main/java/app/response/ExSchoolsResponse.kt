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
		@field:SerializedName("eca_schedule_id")
		val ecaScheduleId: Int? = null,

		@field:SerializedName("eca_name")
		val ecaName: String? = null,

		@field:SerializedName("eca_category")
		val ecaCategory: String? = null,

		@field:SerializedName("total_peserta")
		val totalPeserta: String? = null,

		@field:SerializedName("calendar_id")
		val calendarId: Int? = null
	) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(ecaScheduleId)
			parcel.writeValue(ecaName)
			parcel.writeValue(ecaCategory)
			parcel.writeValue(totalPeserta)
			parcel.writeValue(calendarId)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<ExtracurricularData> {
			private val loader = ExtracurricularData::class.java.classLoader

			override fun createFromParcel(parcel: Parcel) = ExtracurricularData(
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Int?
			)

			override fun newArray(size: Int): Array<ExtracurricularData?> = arrayOfNulls(size)
		}
	}

	/** One place and time of an extracurricular (the detail's locations). */
	data class LocationSchedule(
		@field:SerializedName("location")
		val location: String? = null,

		@field:SerializedName("day")
		val day: Int? = null,

		@field:SerializedName("start")
		val start: String? = null,

		@field:SerializedName("end")
		val end: String? = null
	)
}
