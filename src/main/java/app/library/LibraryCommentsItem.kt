/*
 * A Gson-mapped comment with an id, text, creation time and an optional nested LibraryItem,
 * flattened into a Parcel and rebuilt in the same order: id flag and value, detail, createdAt,
 * then history flag and nested item.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LibraryCommentsItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("detail")
    val detail: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("history")
    val history: LibraryItem? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id!!) }
        parcel.writeString(detail)
        parcel.writeString(createdAt)
        // The nested item follows its own 1 flag, so LibraryItem.CREATOR must read exactly what
        // this writeToParcel wrote, or anything written after this item in the same Parcel shifts.
        if (history == null) parcel.writeInt(0) else { parcel.writeInt(1); history!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibraryCommentsItem> {
        override fun createFromParcel(parcel: Parcel): LibraryCommentsItem {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order.
            return LibraryCommentsItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) LibraryItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LibraryCommentsItem?> {
            return arrayOfNulls(size)
        }
    }
}
