/*
 * Models a JSON response holding a nullable list of medical records plus a message and a status,
 * with Gson mapping each property by its @SerializedName key and Parcelable letting the whole
 * response be written to and rebuilt from an Android Parcel. writeToParcel writes the list flag
 * and count, then has each DataMedical write its own fields inline, followed by the message and a
 * flagged status; CREATOR reads that same sequence back. Nullable Ints carry a 0/1 flag before
 * their value while nullable Strings go through writeString/readString directly, so the write and
 * read sides must keep identical field order.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent or a constructor argument that is
 * left out stays null.
 */
data class ResponseMedicals(

    @field:SerializedName("data")
    val data: List<DataMedical>? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * mechanism looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ResponseMedicals> {
        /**
         * Reads must mirror writeToParcel exactly; reading one value of the wrong kind shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): ResponseMedicals {
            // presence flag, then the element count, then each element without its own flag
            val data: ArrayList<DataMedical>? = if (parcel.readInt() == 0) {
                null
            } else {
                // A list of two records is written as 1, 2, record, record, so here size reads 2
                // and the loop runs twice; an empty list reads 1, 0 and becomes an empty list, not
                // null.
                val size = parcel.readInt()
                val list = ArrayList<DataMedical>(size)
                for (i in 0 until size) {
                    // Each element is read through DataMedical's CREATOR with no per-item null
                    // flag, matching writeToParcel, which calls item.writeToParcel directly.
                    list.add(DataMedical.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Kotlin evaluates arguments left to right, so the message string is read before the
            // status flag, which is the order they were written.
            return ResponseMedicals(
                data,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * The returned array holds only nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ResponseMedicals?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so the message needs no separate presence flag.
        parcel.writeString(message)
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single medical record in which costs, dates and names are kept as Strings as received,
     * while ids and status are nullable Ints.
     */
    data class DataMedical(

        @field:SerializedName("period")
        val period: String? = null,

        @field:SerializedName("max_cost")
        val maxCost: String? = null,

        @field:SerializedName("total_cost")
        val totalCost: String? = null,

        @field:SerializedName("department_id")
        val departmentId: Int? = null,

        @field:SerializedName("period_formatted")
        val periodFormatted: String? = null,

        @field:SerializedName("year")
        val year: String? = null,

        @field:SerializedName("limit_cost")
        val limitCost: String? = null,

        @field:SerializedName("status_name")
        val statusName: String? = null,

        @field:SerializedName("start")
        val start: String? = null,

        @field:SerializedName("medicine_type_id")
        val medicineTypeId: Int? = null,

        @field:SerializedName("medicine_type_name")
        val medicineTypeName: String? = null,

        @field:SerializedName("medicine_length")
        val medicineLength: String? = null,

        @field:SerializedName("filename")
        val filename: String? = null,

        @field:SerializedName("month")
        val month: String? = null,

        @field:SerializedName("employee_id")
        val employeeId: Int? = null,

        @field:SerializedName("end")
        val end: String? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("detail")
        val detail: String? = null,

        @field:SerializedName("hospital_address")
        val hospitalAddress: String? = null,

        @field:SerializedName("hospital_name")
        val hospitalName: String? = null,

        @field:SerializedName("status")
        val status: Int? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DataMedical> {
            override fun createFromParcel(parcel: Parcel): DataMedical {
                // The five nullable Ints each read a flag and, only if it is nonzero, a value, and
                // the sixteen Strings take one readString each, all in constructor order.
                return DataMedical(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<DataMedical?> {
                return arrayOfNulls(size)
            }
        }

        // Writes the properties in constructor order so that createFromParcel's positional reads
        // line up with them.
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(period)
            parcel.writeString(maxCost)
            parcel.writeString(totalCost)
            // Same flag-then-value pattern as the other nullable Ints: null becomes a single 0,
            // while a value becomes 1 followed by the value.
            if (departmentId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(departmentId)
            }
            parcel.writeString(periodFormatted)
            parcel.writeString(year)
            parcel.writeString(limitCost)
            parcel.writeString(statusName)
            parcel.writeString(start)
            if (medicineTypeId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(medicineTypeId)
            }
            parcel.writeString(medicineTypeName)
            parcel.writeString(medicineLength)
            parcel.writeString(filename)
            parcel.writeString(month)
            if (employeeId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(employeeId)
            }
            parcel.writeString(end)
            if (id == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(detail)
            parcel.writeString(hospitalAddress)
            parcel.writeString(hospitalName)
            // Status is written last, so a reader such as ResponseMedicals' loop continues with
            // the next record straight after it.
            if (status == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
