/*
 * A Gson-mapped catalog entry with nullable id, cover and title that can travel through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: cover, then an id
 * presence flag with the id, then title.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("cover")
    val cover: String? = null,

    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    override fun toString(): String {
        return "CatalogItem(cover=$cover, id=$id, title=$title)"
    }

    /**
     * Combines the same three fields that equals compares, so equal items hash alike; each null
     * field contributes 0.
     */
    override fun hashCode(): Int {
        var result = cover?.hashCode() ?: 0
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        // The id is written as a flag, 0 for null, or 1 followed by the value, so id 5 becomes 1
        // then 5.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id!!) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogItem> {
        override fun createFromParcel(parcel: Parcel): CatalogItem {
            val cover = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            return CatalogItem(id, cover, title)
        }

        override fun newArray(size: Int): Array<CatalogItem?> {
            return arrayOfNulls(size)
        }
    }
}
