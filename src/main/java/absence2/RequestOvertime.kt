/*
 * Holds one overtime request, with its fields mapped by Gson from snake_case JSON keys, and lets
 * Android carry it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order: id, overtimeTypeId, startTime, note, overtimeDate, month, year,
 * employeeId, endTime. The framework rebuilds instances through CREATOR, which calls that
 * constructor.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestOvertime(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("overtime_type_id")
    var overtimeTypeId: Int? = null,

    @field:SerializedName("start_time")
    var startTime: String? = null,

    @field:SerializedName("note")
    var note: String? = null,

    @field:SerializedName("overtime_date")
    var overtimeDate: String? = null,

    @field:SerializedName("month")
    var month: String? = null,

    @field:SerializedName("year")
    var year: String? = null,

    @field:SerializedName("employee_id")
    var employeeId: Int? = null,

    @field:SerializedName("end_time")
    var endTime: String? = null,
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the Parcel constructor exactly, because a change to one side
     * alone would shift every later field when it is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0, while an id of 7 writes 1 and then 7, so the reader knows
        // whether a second int follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (overtimeTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overtimeTypeId!!)
        }

        // Strings need no flag, since writeString accepts null and readString returns it.
        parcel.writeString(startTime)
        parcel.writeString(note)
        parcel.writeString(overtimeDate)
        parcel.writeString(month)
        parcel.writeString(year)

        if (employeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(employeeId!!)
        }

        parcel.writeString(endTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RequestOvertime> {

        override fun createFromParcel(parcel: Parcel): RequestOvertime {
            return RequestOvertime(parcel)
        }

        /**
         * Gives an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<RequestOvertime?> {
            return arrayOfNulls(size)
        }
    }
}
