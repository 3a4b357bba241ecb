/*
 * Gson fills the shift list. Each ScheduleParticipant can also go into a Parcel, written and read
 * field by field in constructor order.
 */
package attendance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An employee's shift schedule for attendance (v4/employee/shift_schedule). */
data class ScheduleModels(
	@field:SerializedName("data")
	val data: List<ScheduleParticipant>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class ScheduleParticipant(
		@field:SerializedName("participant_id")
		val participantId: Int? = null,

		@field:SerializedName("shift_name")
		val shiftName: String? = null,

		@field:SerializedName("start")
		val start: String? = null,

		@field:SerializedName("end")
		val end: String? = null
	) : Parcelable {
		/**
		 * The nullable Int goes through writeValue so that null survives. The three strings go
		 * through writeString, which also accepts null.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(participantId)
			parcel.writeString(shiftName)
			parcel.writeString(start)
			parcel.writeString(end)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<ScheduleParticipant> {
			/**
			 * Reads mirror the writes: readValue for the participant id, then three readString
			 * calls for shift name, start and end. Reordering either side shifts every value read.
			 */
			override fun createFromParcel(parcel: Parcel) = ScheduleParticipant(parcel.readValue(ScheduleParticipant::class.java.classLoader) as Int?,
				parcel.readString(), parcel.readString(), parcel.readString())

			override fun newArray(size: Int): Array<ScheduleParticipant?> = arrayOfNulls(size)
		}
	}
}
