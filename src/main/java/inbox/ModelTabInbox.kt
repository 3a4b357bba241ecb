/*
 * Carries an optional numeric id and a name across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: an int flag, then the id only when the
 * flag is 1, then the name.
 */
package inbox

import android.os.Parcel
import android.os.Parcelable

data class ModelTabInbox private constructor(var id: Int?, var name: String?) : Parcelable {

    constructor(name: String? = null, id: Int? = null) : this(id, name)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether an id follows
        val value = id
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelTabInbox> {
        override fun createFromParcel(parcel: Parcel): ModelTabInbox {
            // A flag of 0 leaves id null and reads no id int, so the next read is the name.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            return ModelTabInbox(name, id)
        }

        override fun newArray(size: Int): Array<ModelTabInbox?> {
            return arrayOfNulls(size)
        }
    }
}
