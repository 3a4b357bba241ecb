/*
 * Holds a counseling entry's id, code and name, mapped from JSON by Gson and passed between
 * components as a Parcelable. The writer and CREATOR handle code, name and id in the same order,
 * so any new field must go in at the same position in both.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Counseling(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {
    // Text and hash follow the code, name, id order of the parcel layout
    override fun toString(): String = "Counseling(code=$code, name=$name, id=$id)"

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        return result * 31 + (id?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(name)
            // A nullable Int has no null form in a parcel, so a 0/1 flag comes first: id 7 writes
            // 1 then 7, and a null id writes only 0.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Counseling> {
        override fun createFromParcel(parcel: Parcel): Counseling {
            return Counseling(
                code = parcel.readString(),
                name = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Counseling?> {
            return arrayOfNulls(size)
        }
    }
}
