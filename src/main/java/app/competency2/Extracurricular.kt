/*
 * Holds one extracurricular entry that Gson fills from JSON keys and that can pass through an
 * Android Parcel. The parcel order is gradeValue, name, an id flag and value, then detail. This
 * differs from the constructor order, so createFromParcel reads into locals first and then passes
 * them in constructor order.
 */
package app.competency2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extracurricular(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("grade_value")
    val gradeValue: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("detail")
    val detail: String?
) : Parcelable {
    /**
     * Gives an entry with every field null, which parcels as two null strings, a 0 flag and a null
     * string.
     */
    constructor() : this(null,null,null,null)

    override fun toString(): String {
        return "Ekstrakurikuler(gradeValue=$gradeValue, name=$name, id=$id, detail=$detail)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extracurricular) return false

        if (gradeValue != other.gradeValue) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (detail != other.detail) return false

        return true
    }

    /**
     * Folds gradeValue, name, id and detail with a multiplier of 31, treating null as 0, so
     * entries that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = gradeValue?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gradeValue)
        parcel.writeString(name)
        // Presence flag followed by the value when id is set
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<Extracurricular> {
        override fun createFromParcel(parcel: Parcel): Extracurricular {
            val gradeValue = parcel.readString()
            val name = parcel.readString()
            // A 0 flag means id was null and nothing more was written for it, while any other flag
            // means the next int is the id, so flags 1 then 7 give an id of 7.
            val id = parcel.readInt().let { if(it == 0) null else parcel.readInt() }
            val detail = parcel.readString()
            return Extracurricular(
                id,
                gradeValue,
                name,
                detail
            )
        }

        override fun newArray(size: Int): Array<Extracurricular?> {
            return arrayOfNulls(size)
        }
    }

}
