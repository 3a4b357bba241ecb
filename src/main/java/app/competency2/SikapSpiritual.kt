/*
 * Holds one entry with a description, id and grade report parsed by Gson. A hand-written
 * Parcelable carries it, writing description first and then the flagged id, unlike SikapSocial's
 * order.
 */
package app.competency2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SikapSpiritual(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("grade_report")
    val gradeReport: String? = null
) : Parcelable {

    /**
     * The sequence is description, id flag, optional id, gradeReport; for example, a null id
     * writes a single 0 between the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // A leading 0/1 flag marks whether the id is present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(gradeReport)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SikapSpiritual> {
        override fun createFromParcel(parcel: Parcel): SikapSpiritual {
            // Reads in the same sequence as writeToParcel, and the arguments follow the
            // constructor's order of description, id, gradeReport.
            return SikapSpiritual(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<SikapSpiritual?> {
            return arrayOfNulls(size)
        }
    }
}
