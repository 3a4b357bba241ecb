/*
 * Gson-mapped lecturer of a course schedule that can be passed through an Android Parcel.
 * writeToParcel writes nik, nip, sex and name as strings, then ngEmployeeId behind a 0/1 presence
 * marker. LectorCreator reads them back in exactly that order. The Parcel order differs from the
 * constructor order, which starts with ngEmployeeId, so the creator uses named arguments. hashCode
 * and toString are written out by hand over the same five fields that equals uses.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NgCourseScheduleLector(
    @SerializedName("ng_employee_id")
    val ngEmployeeId: Int? = null,
    @SerializedName("nik")
    val nik: String? = null,
    @SerializedName("nip")
    val nip: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {

    override fun toString(): String =
        "NgCourseScheduleLector(nik=$nik, nip=$nip, sex=$sex, name=$name, ngEmployeeId=$ngEmployeeId)"

    override fun describeContents(): Int = 0

    /**
     * Combines nik, nip, sex, name and ngEmployeeId in that order, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = nik?.hashCode() ?: 0
        result = result * 31 + (nip?.hashCode() ?: 0)
        result = result * 31 + (sex?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        return result * 31 + (ngEmployeeId?.hashCode() ?: 0)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nik)
        dest.writeString(this.nip)
        dest.writeString(this.sex)
        dest.writeString(this.name)
        val ngEmployeeId = this.ngEmployeeId
        // A 0/1 marker tells whether the employee id follows
        if (ngEmployeeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, ngEmployeeId 42 appends 1 and then 42 after the four strings. A null id
            // appends only 0.
            dest.writeInt(ngEmployeeId)
        }
    }

    class LectorCreator : Parcelable.Creator<NgCourseScheduleLector> {
        override fun createFromParcel(parcel: Parcel): NgCourseScheduleLector {
            // The arguments are written in Parcel order, not constructor order. They are evaluated
            // top to bottom, so the reads stay aligned with writeToParcel. The id int is read only
            // when the marker is non-zero.
            return NgCourseScheduleLector(
                nik = parcel.readString(),
                nip = parcel.readString(),
                sex = parcel.readString(),
                name = parcel.readString(),
                ngEmployeeId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NgCourseScheduleLector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NgCourseScheduleLector> = LectorCreator()
    }
}
