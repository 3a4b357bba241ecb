/*
 * Carries the paging counters that come with a list response and lets them cross Android component
 * boundaries as a Parcelable. Each of the five nullable Ints is written as a presence flag
 * followed by the value. createFromParcel reads them back in the same order, so the two lists must
 * stay aligned.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaPaging(

	@field:SerializedName("per_page")
	val perPage: Int? = null,

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("total_pages")
	val totalPages: Int? = null,

	@field:SerializedName("current_page")
	val currentPage: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MetaPaging> {
			// Each pair reads a flag, then the value. For example, currentPage 2 arrives as 1, 2,
			// while a null total arrives as a single 0.
			override fun createFromParcel(source: Parcel) = MetaPaging(
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt()
			)

			override fun newArray(size: Int): Array<MetaPaging?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		perPage.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		total.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		count.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		totalPages.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		currentPage.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
	}
}
