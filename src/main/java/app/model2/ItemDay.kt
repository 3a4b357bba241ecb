/*
 * Parcels a day entry: the nullable int id is written as a presence flag and then its value,
 * followed by the two strings.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class ItemDay(
    var id: Int? = null,
    var name: String? = null,
    var name_en: String? = null
) : Parcelable {
    /**
     * Named arguments evaluate in written order, so the flag read precedes the value read,
     * matching writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        name_en = parcel.readString()
    )

    /**
     * For id 5 this writes 1, 5; for a null id it writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(name)
        out.writeString(name_en)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ItemDay> {
        override fun createFromParcel(parcel: Parcel) = ItemDay(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ItemDay?>(size)
    }
}
