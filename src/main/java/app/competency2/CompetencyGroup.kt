/*
 * Holds a named group of Competences that Gson fills from the "name" and "competencys" keys, and
 * lets the group pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same order: the name string, then an int presence flag, then the list size, then each
 * item.
 */
package app.competency2

import android.os.Parcel
import android.os.Parcelable
import app.model.Competences
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CompetencyGroup(
    @SerializedName("name")
    val groupName: String?,
    @SerializedName("competencys")
    val competencies: List<Competences>?
    ) : Parcelable{
    /**
     * No-arg constructor leaves both fields null, so such a group parcels as a null name followed
     * by a 0 flag.
     */
    constructor() : this(null,null)

    override fun toString(): String {
        return "CompetencysKi(name=$groupName, competencys=$competencies)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        if (competencies == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then the list size, then the items
            parcel.writeInt(1)
            parcel.writeInt(competencies.size)
            for (i in competencies) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetencyGroup> {
        override fun createFromParcel(parcel: Parcel): CompetencyGroup {
            return CompetencyGroup(
                parcel.readString(),
                parcel.readInt().let { present ->
                    if(present == 0) {
                        // A 0 flag means the list was null when written, so no size or items
                        // follow it in the parcel.
                        null
                    } else {
                        val size = parcel.readInt()
                        // Reads size items back in write order, so a flag of 1 and a size of 3
                        // give a three-element ArrayList, while an empty list comes back empty
                        // rather than null.
                        ArrayList<Competences>(size).apply {
                            repeat(size) {
                                add(Competences.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CompetencyGroup?> {
            return arrayOfNulls(size)
        }
    }

}
