/*
 * Parcels a menu entry with three nullable ints and one string. Each int is written as a presence
 * flag, plus the value when it is present. Reads must follow writeToParcel's order exactly: id,
 * name, code, icon.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class MenuStudent(
    var id: Int? = null,
    var name: Int? = null,
    var code: String? = null,
    var icon: Int? = null
) : Parcelable {
    /**
     * Each flag is read before its value, following the order of the named arguments, so a 0 flag
     * consumes no value slot.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = if (parcel.readInt() == 0) null else parcel.readInt(),
        code = parcel.readString(),
        icon = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * With id 7, name null, code "x" and icon 2, this writes 1, 7, 0, "x", 1, 2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        name?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(code)
        icon?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR, so Android finds the creator under the required static field name.
     */
    companion object CREATOR : Parcelable.Creator<MenuStudent> {
        override fun createFromParcel(parcel: Parcel): MenuStudent {
            return MenuStudent(parcel)
        }

        override fun newArray(size: Int): Array<MenuStudent?> {
            return arrayOfNulls(size)
        }
    }
}
