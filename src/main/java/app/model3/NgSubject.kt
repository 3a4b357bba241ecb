package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * NgSubject
 * <p>
 * berisi definisi data yang dipakai pelajaran
 *
 * @property code string<br>
 * @property name string<br>
 * @property subjectId nullable int<br>
 *
 * @method writeToParcel
 * @method describeContents
 */
data class NgSubject constructor(
    @SerializedName(
        value = "id"
    ) val subjectId: Int?,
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
        // The write order is code, name, subjectId. createFromParcel reads the same sequence, not
        // the constructor order, so both methods must change together.
        out.writeString(code)
        out.writeString(name)
        if(subjectId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(subjectId) }
    }

    // describe content
    override fun describeContents(): Int { return 0 }

    /**
     * Null fields contribute 0, so all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subjectId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NgSubject(code=$code, name=$name, id=$subjectId)"
    }

    // creator [Parcelable.Creator<NgSubject>]
    companion object CREATOR : Parcelable.Creator<NgSubject> {
        override fun createFromParcel(parcel: Parcel): NgSubject {
            val code = parcel.readString()
            val name = parcel.readString()
            // Any nonzero flag counts as present and is followed by the value. A flag of 0 means
            // null, and no further int was written.
            val subjectId = if(parcel.readInt() == 0) null else parcel.readInt()
            return NgSubject(subjectId, code, name)
        }

        override fun newArray(size: Int): Array<NgSubject?> { return arrayOfNulls(size) }
    }
}
