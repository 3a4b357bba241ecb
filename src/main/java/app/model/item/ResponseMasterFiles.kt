/*
 * Maps a JSON response holding a list of MasterFiles records, a Meta value, a message and a
 * status, and flattens the whole tree into an Android Parcel. Writing runs top-down: the outer
 * writeToParcel writes a flag and a count for data, then each MasterFiles inline. Each MasterFiles
 * does the same for its list of MasterItemFile entries. Each Parcel constructor, reached through
 * its CREATOR, reads values back in the exact sequence they were written, so adding or reordering
 * a field needs the same change on both sides.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import app.response2.Meta
import com.google.gson.annotations.SerializedName

data class ResponseMasterFiles(
	@SerializedName("data")
	val data: List<MasterFiles>? = null,
	@SerializedName("meta")
	val meta: Meta? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("status")
	val status: Int? = null,
): Parcelable {
	/**
	 * fileCount is its own server value and is not derived from files.size; the two are parceled
	 * independently.
	 */
	data class MasterFiles(
		@SerializedName("file_count")
		val fileCount: Int? = null,
		@SerializedName("directory_url")
		val directoryUrl: String? = null,
		@SerializedName("files")
		val files: List<MasterItemFile>? = null,
		@SerializedName("id")
		val id: Int? = null,
		@SerializedName("detail")
		val detail: String? = null,
		@SerializedName("title")
		val title: String? = null,
	): Parcelable {
		/**
		 * A missing files list (flag 0) reads back as null. An empty list (flag 1, size 0) reads
		 * back as an empty ArrayList, so the two cases stay distinct.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val list = ArrayList<MasterItemFile>(size)
				// The size read just before decides how many MasterItemFile records are consumed,
				// so a wrong count shifts every field read after it.
				repeat(size) { list.add(MasterItemFile.CREATOR.createFromParcel(parcel)) }
				list
			},
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// each nullable value is preceded by 0 (null) or 1 (present)
			if (fileCount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(fileCount)
			}
			parcel.writeString(directoryUrl)
			if (files == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// The count comes before the elements. For example, two files write 1 and 2, then
				// each file's name, id flag and id, and url.
				parcel.writeInt(files.size)
				for (file in files) {
					file.writeToParcel(parcel, flags)
				}
			}
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			// detail and title rely on writeString's own null encoding, matching the plain
			// readString calls.
			parcel.writeString(detail)
			parcel.writeString(title)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<MasterFiles> {
			override fun createFromParcel(parcel: Parcel): MasterFiles {
				return MasterFiles(parcel)
			}

			override fun newArray(size: Int): Array<MasterFiles?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * For example, a file with id = 7 and a null name writes a null string, then 1 and 7, then
		 * the url.
		 */
		data class MasterItemFile(
			@SerializedName("name")
			val name: String? = null,
			@SerializedName("id")
			val id: Int? = null,
			@SerializedName("url")
			val url: String? = null,
		): Parcelable {
			constructor(parcel: Parcel) : this(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()) {
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(name)
				if (id == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(id)
				}
				parcel.writeString(url)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<MasterItemFile> {
				override fun createFromParcel(parcel: Parcel): MasterItemFile {
					return MasterItemFile(parcel)
				}

				override fun newArray(size: Int): Array<MasterItemFile?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Mirrors writeToParcel below: the data flag, size and MasterFiles entries, then Meta through
	 * its CREATOR, then message, then the flagged status.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<MasterFiles>(size)
			repeat(size) { list.add(MasterFiles.CREATOR.createFromParcel(parcel)) }
			list
		},
		if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// each nullable value is preceded by 0 (null) or 1 (present)
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Only the count is written, not the list type, so when data is present the reader
			// rebuilds it as an ArrayList.
			parcel.writeInt(data.size)
			for (item in data) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (meta == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Meta is written inline right after the list, so its reader must start exactly where
			// the last MasterFiles entry ended.
			meta.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
	}

	/**
	 * Zero means no file descriptors are among the flattened contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Exposed as the static CREATOR field that the Parcelable contract requires for rebuilding
	 * instances.
	 */
	companion object CREATOR : Parcelable.Creator<ResponseMasterFiles> {
		override fun createFromParcel(parcel: Parcel): ResponseMasterFiles {
			return ResponseMasterFiles(parcel)
		}

		override fun newArray(size: Int): Array<ResponseMasterFiles?> {
			return arrayOfNulls(size)
		}
	}
}
