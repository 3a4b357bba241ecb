/*
 * Holds one entry with an id, name, description and grade report, which Gson fills from the
 * matching JSON keys. A hand-written Parcelable carries it between Android components.
 */
package app.competency2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SikapSocial(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("grade_report")
    val gradeReport: String? = null
): Parcelable {
    override fun toString(): String {
        return "SikapSosial(id=$id, name=$name, description=$description, gradeReport=$gradeReport)"
    }

    /**
     * The write order is id flag, optional id, name, description, gradeReport; createFromParcel
     * must read in exactly this order or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the id is present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(gradeReport)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SikapSocial> {
        override fun createFromParcel(parcel: Parcel): SikapSocial {
            // The first int is the presence flag: 0 gives a null id with nothing more read, and
            // otherwise the next int is the id, so 1 then 42 reads back as id 42.
            return SikapSocial(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SikapSocial?> {
            return arrayOfNulls(size)
        }
    }
}
