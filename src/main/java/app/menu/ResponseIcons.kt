/*
 * Carries an icon-list response from Gson's data, message and status keys, and lets it and each
 * nested DataIcon travel through an Android Parcel. The outer layout is a presence int for the
 * list, then its size and each icon, then the message string, then a presence int and the status.
 * DataIcon writes its id first as a flag plus value, then four strings. Each Parcel constructor
 * must read exactly the order its writeToParcel writes, or every later field is misread.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Describe an Icons json object
 *
 * @param status status icons
 */
data class ResponseIcons(

	@field:SerializedName("data")
	val data: List<DataIcon>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	/**
	 * A 0 flag yields null data; otherwise the size is read and that many DataIcon records are
	 * parsed in sequence. For example, 1, 0 gives an empty list rather than null.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<DataIcon>(size)
			for (index in 0 until size) {
				list.add(DataIcon.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// presence flag, then size and items
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count is written before the items so the constructor can tell where the list
			// ends and the message begins.
			parcel.writeInt(data.size)
			for (item in data) {
				item!!.writeToParcel(parcel, flags)
			}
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

	companion object CREATOR : Parcelable.Creator<ResponseIcons> {
		override fun createFromParcel(parcel: Parcel): ResponseIcons {
			return ResponseIcons(parcel)
		}

		override fun newArray(size: Int): Array<ResponseIcons?> {
			return arrayOfNulls(size)
		}
	}

	data class DataIcon(

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("name_en")
		val nameEn: String? = null,

		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("icon")
		val icon: String? = null,

		@field:SerializedName("code")
		val code: String? = null
	) : Parcelable {
		/**
		 * The id comes first here, unlike DataClient where it comes last. This reader must
		 * therefore check the flag before any string.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
		}

		/**
		 * An icon with a null id writes a single 0, while id 7 writes 1 and then 7. After that
		 * come nameEn, name, icon and code.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			parcel.writeString(nameEn)
			parcel.writeString(name)
			parcel.writeString(icon)
			parcel.writeString(code)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<DataIcon> {
			override fun createFromParcel(parcel: Parcel): DataIcon {
				return DataIcon(parcel)
			}

			override fun newArray(size: Int): Array<DataIcon?> {
				return arrayOfNulls(size)
			}
		}
	}


}
