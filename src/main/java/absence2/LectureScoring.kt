/*
 * Holds three nullable counts keyed ontime, late and almost, read from JSON by Gson and carried
 * between components as a Parcelable. Each count travels as a presence flag followed by its value
 * only when the flag is 1, and the writer and CREATOR keep the ontime, late, almost order.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LectureScoring(
    @SerializedName("ontime")
    val ontime: Int? = null,
    @SerializedName("late")
    val late: Int? = null,
    @SerializedName("almost")
    val almost: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (ontime == null) writeInt(0) else {
                writeInt(1)
                writeInt(ontime)
            }

            if (late == null) writeInt(0) else {
                writeInt(1)
                writeInt(late)
            }

            if (almost == null) writeInt(0) else {
                writeInt(1)
                writeInt(almost)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LectureScoring> {
        override fun createFromParcel(parcel: Parcel): LectureScoring {
            // Arguments are evaluated in written order, so each flag read is followed by its own
            // value: ontime=null, late=3, almost=null gives a parcel of 0, 1, 3, 0.
            return LectureScoring(
                ontime = if (parcel.readInt() == 0) null else parcel.readInt(),
                late = if (parcel.readInt() == 0) null else parcel.readInt(),
                almost = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LectureScoring?> {
            return arrayOfNulls(size)
        }
    }
}
