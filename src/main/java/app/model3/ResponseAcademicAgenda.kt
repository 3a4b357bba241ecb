/*
 * Holds the academic agenda reply, with a status, a message and a list of agenda entries that Gson
 * fills from JSON. Each entry can be written to an Android Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor must go through the fields in the same order, and each
 * nullable number, boolean or nested object carries a 0/1 presence flag before its value.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseAcademicAgenda(

	@field:SerializedName("data")
	val data: List<DataAcademicAgenda>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	data class DataAcademicAgenda(

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("content")
		val content: String? = null,

		@field:SerializedName("ng_academic_calendar_name")
		val ngAcademicCalendarName: String? = null,

		@field:SerializedName("academic_agenda_type")
		val academicAgendaType: NgAcademicAgendaType? = null,

		@field:SerializedName("academic_calendar")
		val academicCalendar: NgAcademicCalendar? = null,

		@field:SerializedName("start_publish_date")
		val startPublishDate: String? = null,

		@field:SerializedName("end_publish_date")
		val endPublishDate: String? = null,

		@field:SerializedName("is_holiday")
		val isHoliday: Boolean? = null
	): Parcelable {
		// Nullable values are preceded by a 0/1 presence flag
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else NgAcademicAgendaType.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else NgAcademicCalendar.CREATOR.createFromParcel(parcel),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
		}

		/**
		 * Writes fields in the exact order the Parcel constructor reads them; changing one side
		 * without the other shifts every later read.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			if (id == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(id)
			}
			out.writeString(title)
			out.writeString(content)
			out.writeString(ngAcademicCalendarName)
			if (academicAgendaType == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				academicAgendaType.writeToParcel(out, flags)
			}
			if (academicCalendar == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				academicCalendar.writeToParcel(out, flags)
			}
			out.writeString(startPublishDate)
			out.writeString(endPublishDate)
			// The boolean takes up to two ints. Null writes 0, true writes 1 then 1, and false
			// writes 1 then 0, which the constructor reads back as false.
			if (isHoliday == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(if (isHoliday) 1 else 0)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Android looks up this creator by the name CREATOR when it rebuilds entries, for example
		 * from a parcelled list.
		 */
		companion object CREATOR : Parcelable.Creator<DataAcademicAgenda> {
			override fun createFromParcel(parcel: Parcel): DataAcademicAgenda {
				return DataAcademicAgenda(parcel)
			}

			override fun newArray(size: Int): Array<DataAcademicAgenda?> {
				return arrayOfNulls(size)
			}
		}

	}
}
