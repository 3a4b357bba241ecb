/*
 * Gson-mapped department that can be passed through an Android Parcel. It writes code and name as
 * strings, then the optional id behind a 0/1 presence marker, and DepartmentCreator reads them
 * back in the same order. toString and hashCode are written out by hand, while equals comes from
 * the data class over the same three fields.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NgDepartment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {

    override fun toString(): String = "NgDepartment(code=$code, name=$name, id=$id)"

    override fun describeContents(): Int = 0

    /**
     * Folds code, name and id in that order, counting null as 0. For example, all-null fields give
     * 0.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        return result * 31 + (id?.hashCode() ?: 0)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.name)
        val id = this.id
        // A 0/1 marker tells whether the id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, id 3 writes 1 and then 3 after the two strings. A null id writes only
            // 0, so the reader must check the marker before reading further.
            dest.writeInt(id)
        }
    }

    class DepartmentCreator : Parcelable.Creator<NgDepartment> {
        override fun createFromParcel(parcel: Parcel): NgDepartment {
            // Named arguments are evaluated in the order written: code, name, marker, then id when
            // the marker is non-zero. This matches the write sequence.
            return NgDepartment(
                code = parcel.readString(),
                name = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NgDepartment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NgDepartment> = DepartmentCreator()
    }
}
