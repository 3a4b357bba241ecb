/*
 * Describes a competence with its nested Indicators list, which Gson fills from JSON keys and
 * which is carried between Android components as a Parcelable. Strings go straight into the
 * parcel, while the nullable id and the nullable list each get a 0/1 presence flag. The list also
 * writes its size before each Indicators writes itself inline. The parcel constructor reads back
 * in exactly this order, so a field change must be made on both sides.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Competences(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("indicators")
        val indicators: List<Indicators>? = null,
        @SerializedName("remarks")
        val remarks: String? = null
) : Parcelable {
    /**
     * After a nonzero list flag the next int is the size, and Indicators.CREATOR reads that many
     * entries from the same parcel; a size of 0 gives an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { Indicators.CREATOR.createFromParcel(parcel) } else null,
            parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        // A null list writes only the flag, with no size.
        if (indicators == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(indicators.size)
            for (indicator in indicators) {
                indicator.writeToParcel(out, flags)
            }
        }
        out.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Competences> {
        override fun createFromParcel(parcel: Parcel): Competences {
            return Competences(parcel)
        }

        override fun newArray(size: Int): Array<Competences?> {
            return arrayOfNulls(size)
        }
    }


}
