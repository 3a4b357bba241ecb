/*
 * Gson-mapped calendar entry with three nullable strings that can be passed through an Android
 * Parcel. writeToParcel writes code, name and id in that order. CalendarCreator reads three
 * strings back in the same order into the constructor, so adding a field means changing both
 * sides. CREATOR is the static field Android uses to rebuild it.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NgAcademicCalendar(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.name)
        dest.writeString(this.id)
    }

    class CalendarCreator : Parcelable.Creator<NgAcademicCalendar> {
        override fun createFromParcel(parcel: Parcel): NgAcademicCalendar {
            // Reads are positional, so this order must stay code, name, id to match writeToParcel.
            return NgAcademicCalendar(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NgAcademicCalendar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NgAcademicCalendar> = CalendarCreator()
    }
}
