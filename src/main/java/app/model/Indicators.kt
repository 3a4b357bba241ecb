/*
 * Represents one indicator of a competence, filled by Gson and written as a Parcelable either
 * alone or inline inside a Competences parcel. Its layout is code, a 0/1 flag with the id when
 * present, title and remarks, and the parcel constructor reads back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Indicators(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("remarks")
        val remarks: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // Competences reads its indicators inline from the same parcel, so an extra or missing
        // write here shifts every later field of the enclosing object.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        out.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Indicators> {
        override fun createFromParcel(parcel: Parcel): Indicators {
            return Indicators(parcel)
        }

        override fun newArray(size: Int): Array<Indicators?> {
            return arrayOfNulls(size)
        }
    }


}
