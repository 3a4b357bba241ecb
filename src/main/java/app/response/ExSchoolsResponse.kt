/*
 * Gson fills this wrapper with status, message and a list of extracurricular rows, each field
 * defaulting to null when its key is absent. ExtracurricularData can be written to a Parcel by
 * hand. EmployeeData, StudentData and LocationSchedule are plain JSON holders with no parcel
 * support. A row's employees, coaches, locations and students lists therefore come only from JSON.
 */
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
	/** One employee of an extracurricular. */
	data class EmployeeData(
		@field:SerializedName("employee_name")
		val employeeName: String? = null,

		@field:SerializedName("employee_nip")
		val employeeNip: String? = null
	)

	/**
	 * After a parcel round trip, the four list properties fall back to their null defaults.
	 */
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
		val calendarId: Int? = null,

		// The detail's people and places; a parcel carries only the fields above.
		@field:SerializedName("employees")
		val employees: List<EmployeeData>? = null,

		@field:SerializedName("coaches")
		val coaches: List<EmployeeData>? = null,

		@field:SerializedName("locations")
		val locations: List<LocationSchedule>? = null,

		@field:SerializedName("students")
		val students: List<StudentData>? = null
	) : Parcelable {
		/**
		 * writeValue is used for every field, so a null Int or String comes back as null. The
		 * order here is the order createFromParcel reads in.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(ecaScheduleId)
			parcel.writeValue(ecaName)
			parcel.writeValue(ecaCategory)
			parcel.writeValue(totalPeserta)
			parcel.writeValue(calendarId)
		}

		override fun describeContents(): Int = 0

		/**
		 * Named CREATOR so Android finds the static creator it looks for when rebuilding a row.
		 */
		companion object CREATOR : Parcelable.Creator<ExtracurricularData> {
			/**
			 * Class loader handed to readValue for each field.
			 */
			private val loader = ExtracurricularData::class.java.classLoader

			/**
			 * Reads mirror the writes: schedule id, name, category, participant count, then
			 * calendar id. The casts accept null, so absent values come back as null.
			 */
			override fun createFromParcel(parcel: Parcel) = ExtracurricularData(
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Int?
			)

			/**
			 * Array factory Android uses when a Parcel holds an array of rows.
			 */
			override fun newArray(size: Int): Array<ExtracurricularData?> = arrayOfNulls(size)
		}
	}

	/** A student in an extracurricular, with the grade given. */
	data class StudentData(
		@field:SerializedName("student_name")
		val studentName: String? = null,

		@field:SerializedName("counseling")
		val counseling: String? = null,

		@field:SerializedName("detail_in")
		val detailIn: String? = null,

		@field:SerializedName("detail_en")
		val detailEn: String? = null,

		@field:SerializedName("grade_value")
		val gradeValue: String? = null,

		@field:SerializedName("grade_remarks")
		val gradeRemarks: String? = null
	)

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
