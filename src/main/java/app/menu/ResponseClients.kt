/*
 * Holds a client-list response that Gson fills from the JSON keys data, message and status, and
 * lets it and each nested DataClient pass through an Android Parcel. Both classes write and read
 * their fields in one fixed order. Nullable lists and ints are written as a presence int, 0 for
 * null and 1 for present, followed by the value. Any field added to either class must be added at
 * the same position in both the Parcel constructor and writeToParcel.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ResponseClients(

	@field:SerializedName("data")
	val data: List<DataClient>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	/**
	 * Mirrors writeToParcel step by step. A 0 flag gives null data; otherwise the next int is the
	 * count and that many DataClient records follow. For example, the ints 1 and 2 followed by two
	 * client records rebuild a two-item list.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<DataClient>(size)
			for (index in 0 until size) {
				list.add(DataClient.CREATOR.createFromParcel(parcel))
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
			// The size has to come before the items, because the reader needs it to know how many
			// DataClient records to consume.
			parcel.writeInt(data.size)
			for (item in data) {
				item!!.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(message)
		// A null status takes one int (0), while status 200 takes two (1, 200).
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

	/**
	 * Android looks up this companion by the name CREATOR when rebuilding the object. newArray
	 * returns an array of the requested size with every slot null.
	 */
	companion object CREATOR : Parcelable.Creator<ResponseClients> {
		override fun createFromParcel(parcel: Parcel): ResponseClients {
			return ResponseClients(parcel)
		}

		override fun newArray(size: Int): Array<ResponseClients?> {
			return arrayOfNulls(size)
		}
	}

	data class DataClient(

		@field:SerializedName("code")
		val code: String? = null,

		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("logo")
		val logo: String? = null,

		@field:SerializedName("id")
		@JvmField val id: Int? = null
	) : Parcelable {
		/**
		 * Reads code, name and logo as plain strings, which readString returns as null when null
		 * was written, and then the id flag. This is exactly the order writeToParcel uses.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(code)
			parcel.writeString(name)
			parcel.writeString(logo)
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<DataClient> {
			override fun createFromParcel(parcel: Parcel): DataClient {
				return DataClient(parcel)
			}

			override fun newArray(size: Int): Array<DataClient?> {
				return arrayOfNulls(size)
			}
		}
	}


}
