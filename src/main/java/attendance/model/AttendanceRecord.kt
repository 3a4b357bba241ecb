/*
 * A hand-written Parcelable: writeToParcel and createFromParcel must handle date and note in the
 * same order.
 */
package attendance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One day of a student's attendance record. */
data class AttendanceRecord(
	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("note")
	val note: String? = null
) : Parcelable {
	/**
	 * writeValue keeps a null field null when it is read back.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(date)
		parcel.writeValue(note)
	}

	override fun describeContents(): Int = 0

	/**
	 * Named CREATOR so Android finds the static creator it needs to rebuild a record.
	 */
	companion object CREATOR : Parcelable.Creator<AttendanceRecord> {
		private val loader = AttendanceRecord::class.java.classLoader

		override fun createFromParcel(parcel: Parcel) = AttendanceRecord(
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?
		)

		override fun newArray(size: Int): Array<AttendanceRecord?> = arrayOfNulls(size)
	}
}
