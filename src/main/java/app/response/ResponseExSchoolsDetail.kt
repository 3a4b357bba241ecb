/*
 * Carries a server reply (data, message, status) and converts it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the data
 * flag and body, then message, then the status flag and value.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseExSchoolsDetail(

	@field:SerializedName("data")
	val data: ExSchoolsResponse.ExtracurricularData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {

	// Nullable values are preceded by an int flag: 0 = absent, 1 = present
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		// For status 200 the parcel gets 1 then 200; for null only 0 is written, and reading that
		// 0 yields null without a second read.
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
	}

	/**
	 * Zero means the contents hold no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResponseExSchoolsDetail> {
		override fun createFromParcel(parcel: Parcel): ResponseExSchoolsDetail {
			return ResponseExSchoolsDetail(
				if (parcel.readInt() == 0) null else ExSchoolsResponse.ExtracurricularData.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}

		override fun newArray(size: Int): Array<ResponseExSchoolsDetail?> {
			return arrayOfNulls(size)
		}
	}
}
