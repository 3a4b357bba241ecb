package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * NgLocation
 * <p>
 * berisi definisi data yang dipakai Lokasi Absensi
 *
 * @property code string<br>
 * @property name string<br>
 * @property locationId nullable int<br>
 *
 * @method writeToParcel
 * @method describeContents
 */
data class NgLocation constructor(
    @SerializedName(
        value = "id"
    ) val locationId: Int?,
    @SerializedName(
        value = "code"
    ) val code: String?,
    @SerializedName(
        value = "name"
    ) val name: String?
) : Parcelable {
    // type helper
    constructor() : this(null, null, null)

    // write to parcel; nullable int is preceded by a presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in a fixed order: code, name, then the id. createFromParcel must read
        // them back in exactly this order, which differs from the constructor's parameter order.
        out.writeString(code)
        out.writeString(name)
        // A null id is written as a single 0. A present id is written as 1 followed by the value,
        // so id 7 becomes 1, 7.
        if(locationId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(locationId) }
    }

    // describe content
    override fun describeContents(): Int { return 0 }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + locationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NgLocation(code=$code, name=$name, id=$locationId)"
    }

    // creator [Parcelable.Creator<NgLocation>]
    companion object CREATOR : Parcelable.Creator<NgLocation> {
        override fun createFromParcel(parcel: Parcel): NgLocation {
            val code = parcel.readString()
            val name = parcel.readString()
            val locationId = if(parcel.readInt() == 0) null else parcel.readInt()
            return NgLocation(locationId, code, name)
        }

        override fun newArray(size: Int): Array<NgLocation?> { return arrayOfNulls(size) }
    }
}
