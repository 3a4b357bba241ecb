/*
 * Gson model of one report-card achievement, Parcelable so it can travel in a Bundle; the parcel
 * holds the title and then the subtitle.
 */
package app.achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One achievement on a report card. */
data class Achievement(
	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subtitle")
	val subtitle: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeValue also handles a null title, so both fields may be null.
		parcel.writeValue(title)
		parcel.writeValue(subtitle)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Achievement> {
		private val loader = Achievement::class.java.classLoader

		/**
		 * Kotlin evaluates arguments left to right, so the first read fills title and the second
		 * subtitle, matching the write order.
		 */
		override fun createFromParcel(parcel: Parcel) = Achievement(
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?
		)

		override fun newArray(size: Int): Array<Achievement?> = arrayOfNulls(size)
	}
}
