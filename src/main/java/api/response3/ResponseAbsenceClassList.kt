/*
 * Gson model of a teacher's list of class attendance sessions: a status, a message and the
 * sessions, each with its head counts and its course, calendar and class ids. Each session item is
 * Parcelable so it can be put in a Bundle. writeToParcel and createFromParcel must handle the same
 * twelve fields in the same order, or the values land in the wrong properties.
 */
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
		val id: Int? = null,
		@field:SerializedName("session_date")
		val sessionDate: String? = null,
		@field:SerializedName("note")
		val note: String? = null,
		@field:SerializedName("total_student")
		val totalStudent: Int? = null,
		@field:SerializedName("present")
		val present: Int? = null,
		@field:SerializedName("absent")
		val absence: Int? = null,
		@field:SerializedName("sick")
		val sick: Int? = null,
		@field:SerializedName("permit")
		val permit: Int? = null,
		@field:SerializedName("alfa")
		val alfa: Int? = null,

		// The ids the day's detail loads its students by; a parcel carries them as well.
		@field:SerializedName("course_id")
		val courseId: Int? = null,

		@field:SerializedName("calendar_id")
		val calendarId: Int? = null,

		@field:SerializedName("class_id")
		val classId: Int? = null
	) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// writeValue stores a type tag with each value, so null fields survive the round trip.
			// The list order here is the order createFromParcel reads the values back.
			listOf(id, sessionDate, note, totalStudent, present, absence, sick, permit, alfa, courseId, calendarId, classId).forEach { parcel.writeValue(it) }
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<AttendanceItem> {
			override fun createFromParcel(parcel: Parcel): AttendanceItem {
				// Reads exactly twelve values, one per value written; the count must match the
				// list in writeToParcel.
				val v = List(12) { parcel.readValue(AttendanceItem::class.java.classLoader) }
				// The casts follow positions: v[1] and v[2] are the two String fields and every
				// other slot is an Int. Adding or moving a field means changing this line, the
				// List(12) count and writeToParcel together.
				return AttendanceItem(v[0] as Int?, v[1] as String?, v[2] as String?, v[3] as Int?, v[4] as Int?, v[5] as Int?, v[6] as Int?, v[7] as Int?, v[8] as Int?, v[9] as Int?, v[10] as Int?, v[11] as Int?)
			}

			override fun newArray(size: Int): Array<AttendanceItem?> = arrayOfNulls(size)
		}
	}
}
