/*
 * Wraps a config response whose data is a SecondaryHolder.BillStatus, together with message and
 * status, and makes it Parcelable. The layout is a presence int for data followed by BillStatus's
 * own written fields, then the message string, then a presence int and the status. The Parcel
 * constructor reads these back in the same order through BillStatus.CREATOR.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseConfig(

	@field:SerializedName("data")
	val data: SecondaryHolder.BillStatus? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else SecondaryHolder.BillStatus.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object appends its fields right after the flag, so its own reader must
			// consume exactly what it writes here.
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResponseConfig> {
		override fun createFromParcel(parcel: Parcel): ResponseConfig {
			return ResponseConfig(parcel)
		}

		override fun newArray(size: Int): Array<ResponseConfig?> {
			return arrayOfNulls(size)
		}
	}

}
