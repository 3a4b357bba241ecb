/*
 * Holds one subject as three nullable strings that Gson fills from the JSON keys "code", "name"
 * and "id", and moves it between Android components as a Parcelable. The secondary constructor
 * reads the fields from a Parcel in the same order that writeToParcel writes them, and CREATOR
 * rebuilds instances from that constructor.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("code") val subjectCode: String?,
    @SerializedName("name") val subjectName: String?,
    @SerializedName("id") val subjectId: String?

):Parcelable{

    /**
     * The no-argument form gives a Subject whose code, name and id are all null.
     */
    constructor() : this(
        null,
        null,
        null
    )

    // Parcelling part
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun toString() = "Subject(code=$subjectCode, name=$subjectName, id=$subjectId)"

    /**
     * The write order of code, then name, then id must match the reads in the Parcel constructor,
     * or the fields come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {

        writeString(subjectCode)
        writeString(subjectName)
        writeString(subjectId)


    }

    /**
     * 0 means the parcel holds no file descriptors or other special contents.
     */
    override fun describeContents() = 0

    /**
     * The companion object is named CREATOR so Android's Parcelable lookup finds it as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject =
            Subject(parcel)

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<Subject?> =
            arrayOfNulls(size)
    }

}
