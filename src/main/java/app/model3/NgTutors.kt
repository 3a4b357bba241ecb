package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * NgTutors
 * <p>
 * berisi definisi data yang dipakai pengajar
 *
 * @property nik string<br>
 * @property nip string<br>
 * @property name string<br>
 * @property usersId nullable int<br>
 * @property ngEmployeeId nullable int<br>
 *
 * @method writeToParcel
 * @method describeContents
 */
data class NgTutors constructor(
    @SerializedName(
        value = "users_id"
    ) val usersId: Int?,
    @SerializedName(
        value = "ng_employee_id"
    ) val ngEmployeeId: Int?,
    @SerializedName(
        value = "nik"
    ) val nik: String?,
    @SerializedName(
        value = "nip"
    ) val nip: String?,
    @SerializedName(
        value = "name"
    ) val name: String?
) : Parcelable {
    // type helper
    constructor() : this(null, null, null, null, null)

    // write to parcel; each nullable int is preceded by a presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order is nik, nip, name, usersId, ngEmployeeId. createFromParcel reads the same
        // sequence while the constructor takes the ids first, so reordering either method misreads
        // every field after the change.
        out.writeString(nik)
        out.writeString(nip)
        out.writeString(name)
        // Each nullable id takes one int when null (0) and two when present (1, value). For
        // example, usersId null and ngEmployeeId 9 writes 0, 1, 9.
        if(usersId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(usersId) }
        if(ngEmployeeId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(ngEmployeeId) }
    }

    // describe content
    override fun describeContents(): Int { return 0 }

    /**
     * Covers the same five fields the data class compares in equals, so equal objects hash
     * equally. Null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = nik.hashCode()
        result = 31 * result + nip.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + usersId.hashCode()
        result = 31 * result + ngEmployeeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NgTutors(nik=$nik, nip=$nip, name=$name, usersId=$usersId, ngEmployeeId=$ngEmployeeId)"
    }

    // creator [Parcelable.Creator<NgTutors>]
    companion object CREATOR : Parcelable.Creator<NgTutors> {
        override fun createFromParcel(parcel: Parcel): NgTutors {
            val nik = parcel.readString()
            val nip = parcel.readString()
            val name = parcel.readString()
            val usersId = if(parcel.readInt() == 0) null else parcel.readInt()
            val ngEmployeeId = if(parcel.readInt() == 0) null else parcel.readInt()
            return NgTutors(usersId, ngEmployeeId, nik, nip, name)
        }

        override fun newArray(size: Int): Array<NgTutors?> { return arrayOfNulls(size) }
    }
}
