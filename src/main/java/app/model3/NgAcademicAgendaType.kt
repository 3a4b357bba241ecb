/*
 * Gson-mapped agenda type with five nullable strings that can also be passed through an Android
 * Parcel. writeToParcel writes code, color, name, id and status in that order. AgendaTypeCreator
 * reads five strings back by position into the constructor in that same order, so the two lists
 * must change together. CREATOR is the static field Android looks up to rebuild instances.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NgAcademicAgendaType(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a null field comes back as null after a round trip.
        dest.writeString(this.code)
        dest.writeString(this.color)
        dest.writeString(this.name)
        dest.writeString(this.id)
        dest.writeString(this.status)
    }

    class AgendaTypeCreator : Parcelable.Creator<NgAcademicAgendaType> {
        override fun createFromParcel(parcel: Parcel): NgAcademicAgendaType {
            // Positional arguments match the write order: code, color, name, id, status.
            return NgAcademicAgendaType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NgAcademicAgendaType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NgAcademicAgendaType> = AgendaTypeCreator()
    }
}
