/*
 * Holds the academic calendar list reply and lets each calendar entry be written to and read back
 * from an Android Parcel. Strings are written directly, while each nullable Int is preceded by a
 * 0/1 presence flag, so the constructor must read fields in the order writeToParcel writes them.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseCalenderAcademic(

	@field:SerializedName("data")
	val data: List<DataCalenderAcademic>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	/**
	 * calendarId is a computed getter with no backing field, so equals, copy and toString leave it
	 * out, Gson ignores it and it never goes into the Parcel.
	 */
	data class DataCalenderAcademic(

		@field:SerializedName("code_keu")
		val codeKeu: String? = null,

		@field:SerializedName("parent")
		val parent: Int? = null,

		@field:SerializedName("code")
		val code: String? = null,

		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("client_id")
		val clientId: Int? = null
	): Parcelable {
		/** The screens' name for the calendar's id. */
		val calendarId: Int? get() = id

		// Nullable values are preceded by a 0/1 presence flag
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt()
		) {
		}

		/**
		 * The order is codeKeu, parent, code, name, id, clientId. A null id writes a single 0,
		 * while an id of 7 writes 1 then 7.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(codeKeu)
			if (parent == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(parent)
			}
			out.writeString(code)
			out.writeString(name)
			if (id == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(id)
			}
			if (clientId == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(clientId)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<DataCalenderAcademic> {
			override fun createFromParcel(parcel: Parcel): DataCalenderAcademic {
				return DataCalenderAcademic(parcel)
			}

			override fun newArray(size: Int): Array<DataCalenderAcademic?> {
				return arrayOfNulls(size)
			}
		}

	}
}
