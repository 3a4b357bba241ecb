/*
 * Wraps one DataMasterMenu result with message and status, and makes it Parcelable. It uses the
 * same layout as the other responses: a presence int and the nested fields, then the message
 * string, then a presence int and the status.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ResponseMasterMenu(

	@field:SerializedName("data")
	val data: ResponseMasterMenus.DataMasterMenu? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	/**
	 * parcelableCreator obtains DataMasterMenu's Parcelable.Creator for the read side. The write
	 * side calls data.writeToParcel directly, so both must agree on the nested layout.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcelableCreator<ResponseMasterMenus.DataMasterMenu>().createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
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

	companion object CREATOR : Parcelable.Creator<ResponseMasterMenu> {
		override fun createFromParcel(parcel: Parcel): ResponseMasterMenu {
			return ResponseMasterMenu(parcel)
		}

		override fun newArray(size: Int): Array<ResponseMasterMenu?> {
			return arrayOfNulls(size)
		}
	}

}
