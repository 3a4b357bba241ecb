/*
 * Wraps a page of loan records with paging metadata, message and status for a Parcelable hand-off,
 * laid out the same way as the comment response.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseLibraryLoan(

	@field:SerializedName("data")
	val data: List<LibraryItem>? = null,

	@field:SerializedName("meta")
	val meta: MetaPaging? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ResponseLibraryLoan> {
			// Items are rebuilt with LibraryItem.CREATOR, which also reads each item's nested
			// catalog item. One misaligned read shifts every later item, along with the meta,
			// message and status that follow.
			override fun createFromParcel(source: Parcel) = ResponseLibraryLoan(
				if (source.readInt() == 0) null
				else ArrayList<LibraryItem>().apply {
					(0 until source.readInt()).mapTo(this) {
						LibraryItem.CREATOR.createFromParcel(source)
					}
				},
				if (source.readInt() == 0) null
				else MetaPaging.CREATOR.createFromParcel(source),
				source.readString(),
				if (source.readInt() == 0) null else source.readInt()
			)

			override fun newArray(size: Int): Array<ResponseLibraryLoan?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		data.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The count is written before the items so the reader knows how many LibraryItem
				// blocks to read.
				writeInt(it.size)
				it.forEach { item ->
					item.writeToParcel(dest, flags)
				}
			}
		}
		meta.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				it.writeToParcel(dest, flags)
			}
		}
		writeString(message)
		status.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
	}
}
