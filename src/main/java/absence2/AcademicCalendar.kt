/*
 * Carries an academic calendar entry's code, name and id as nullable strings, mapped from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on order: both handle code, then name, then id.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcademicCalendar(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(name)
            writeString(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<AcademicCalendar> {
        override fun createFromParcel(parcel: Parcel): AcademicCalendar {
            return AcademicCalendar(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcademicCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
