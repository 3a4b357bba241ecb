/*
 * Pagination metadata parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Each nullable Int is written as a presence flag followed, when present, by its
 * value, and the Parcel constructor reads them back in exactly the same field order.
 */
package app.response2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so each flag is read before its value; for
     * example, perPage = 20 and total = null are written as 1, 20, 0 and read back the same way.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (perPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        } else {
            parcel.writeInt(0)
        }
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else {
            parcel.writeInt(0)
        }
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else {
            parcel.writeInt(0)
        }
        if (currentPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        } else {
            parcel.writeInt(0)
        }

    }

    /**
     * Zero, since the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static CREATOR field the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
