/*
 * Wraps a page of comment items from a JSON response together with its paging metadata, message
 * and status, and makes it Parcelable. The list, meta and status are each guarded by a presence
 * flag. Nested items write their own fields inline into the same parcel.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseLibraryComments(

	@field:SerializedName("data")
	val data: List<LibraryCommentsItem>? = null,

	@field:SerializedName("meta")
	val meta: MetaPaging? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ResponseLibraryComments> {
			// The item count is read after the flag, then that many items are built in sequence. A
			// flag of 1 with count 0 gives an empty list, not null.
			override fun createFromParcel(source: Parcel) = ResponseLibraryComments(
				if (source.readInt() == 0) null
				else ArrayList<LibraryCommentsItem>().apply {
					(0 until source.readInt()).mapTo(this) {
						LibraryCommentsItem.CREATOR.createFromParcel(source)
					}
				},
				if (source.readInt() == 0) null
				else MetaPaging.CREATOR.createFromParcel(source),
				source.readString(),
				if (source.readInt() == 0) null else source.readInt()
			)

			override fun newArray(size: Int): Array<ResponseLibraryComments?> {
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
