/*
 * Holds an overtime-list response that Gson reads from JSON through the SerializedName keys, and
 * lets it and its nested DataOvertime records pass through an Android Parcel. writeToParcel writes
 * a presence marker, the list size and then each record inline through the record's own
 * writeToParcel. The private Parcel constructors read the same values back in the same order, so
 * every read must line up with its matching write. Each nullable Int is stored as a 0/1 marker
 * plus the value, while nullable Strings go straight through writeString.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseOvertimes(

	@field:SerializedName("data")
	val data: List<DataOvertime>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null

) : Parcelable {

	/**
	 * Restores what writeToParcel below wrote. The first Int says whether the list exists and the
	 * second gives its size, and List calls DataOvertime.CREATOR once per slot, so records come
	 * back in the order they were written. For example, two records with a null message and status
	 * 3 read as 1, 2, both records, a null string, then 1 and 3.
	 */
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { DataOvertime.CREATOR.createFromParcel(parcel) },
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)


	data class DataOvertime(

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("department_id")
		val departmentId: Int? = null,

		@field:SerializedName("overtime_length")
		val overtimeLength: String? = null,

		@field:SerializedName("propose_year")
		val proposeYear: String? = null,

		@field:SerializedName("type")
		val type: String? = null,

		@field:SerializedName("propose_month")
		val proposeMonth: String? = null,

		@field:SerializedName("employee_regulation_id")
		val employeeRegulationId: Int? = null,

		@field:SerializedName("filename")
		val filename: String? = null,

		@field:SerializedName("propose_period")
		val proposePeriod: String? = null,

		@field:SerializedName("overtime_end")
		val overtimeEnd: String? = null,

		@field:SerializedName("overtime_start")
		val overtimeStart: String? = null,

		@field:SerializedName("employee_id")
		val employeeId: Int? = null,

		@field:SerializedName("detail")
		val detail: String? = null,

		@field:SerializedName("status")
		val status: String? = null

	) : Parcelable {
		// Nullable numbers are preceded by a marker: 0 for null, 1 for a present value
		private constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()
		)

		// Writes the fields in declaration order, the same order the private constructor reads
		// them. Adding, dropping or moving a field here without the same change there shifts every
		// later read. A null Int field costs one Int (0), and a present one costs two (1, then the
		// value).
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			if (departmentId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(departmentId)
			}
			parcel.writeString(overtimeLength)
			parcel.writeString(proposeYear)
			parcel.writeString(type)
			parcel.writeString(proposeMonth)
			if (employeeRegulationId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(employeeRegulationId)
			}
			parcel.writeString(filename)
			parcel.writeString(proposePeriod)
			parcel.writeString(overtimeEnd)
			parcel.writeString(overtimeStart)
			if (employeeId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(employeeId)
			}
			parcel.writeString(detail)
			parcel.writeString(status)
		}

		override fun describeContents(): Int {
			return 0
		}

		// Compares all fourteen fields and stops at the first mismatch, so two entries with every
		// field null are equal.
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is DataOvertime) return false

			if (id != other.id) return false
			if (departmentId != other.departmentId) return false
			if (overtimeLength != other.overtimeLength) return false
			if (proposeYear != other.proposeYear) return false
			if (type != other.type) return false
			if (proposeMonth != other.proposeMonth) return false
			if (employeeRegulationId != other.employeeRegulationId) return false
			if (filename != other.filename) return false
			if (proposePeriod != other.proposePeriod) return false
			if (overtimeEnd != other.overtimeEnd) return false
			if (overtimeStart != other.overtimeStart) return false
			if (employeeId != other.employeeId) return false
			if (detail != other.detail) return false
			if (status != other.status) return false

			return true
		}

		// Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
		// With id 2 and everything else null, the result is 2 times 31 thirteen times, wrapping on
		// Int overflow.
		override fun hashCode(): Int {
			var result = id?.hashCode() ?: 0
			result = 31 * result + (departmentId?.hashCode() ?: 0)
			result = 31 * result + (overtimeLength?.hashCode() ?: 0)
			result = 31 * result + (proposeYear?.hashCode() ?: 0)
			result = 31 * result + (type?.hashCode() ?: 0)
			result = 31 * result + (proposeMonth?.hashCode() ?: 0)
			result = 31 * result + (employeeRegulationId?.hashCode() ?: 0)
			result = 31 * result + (filename?.hashCode() ?: 0)
			result = 31 * result + (proposePeriod?.hashCode() ?: 0)
			result = 31 * result + (overtimeEnd?.hashCode() ?: 0)
			result = 31 * result + (overtimeStart?.hashCode() ?: 0)
			result = 31 * result + (employeeId?.hashCode() ?: 0)
			result = 31 * result + (detail?.hashCode() ?: 0)
			result = 31 * result + (status?.hashCode() ?: 0)
			return result
		}

		// Naming the companion CREATOR gives the class the static CREATOR field that Android's
		// Parcel looks up when it rebuilds a DataOvertime; createFromParcel only forwards to the
		// private constructor.
		companion object CREATOR : Parcelable.Creator<DataOvertime> {
			override fun createFromParcel(parcel: Parcel): DataOvertime {
				return DataOvertime(parcel)
			}

			override fun newArray(size: Int): Array<DataOvertime?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Builds a response with data, message and status all null, the same as the primary
	 * constructor with its defaults.
	 */
	constructor() : this(null, null, null)
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes a marker, then the size and records only when data is present, then message, then a
     * marker and status. An empty list writes 1 and 0 with no records and reads back as an empty
     * list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }


    /**
     * Matches on list, message and status; the list comparison relies on DataOvertime.equals for
     * each element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseOvertimes) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With data and message null and status 5, this goes 0, then 0, then 5.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ResponseOvertimes> {
        override fun createFromParcel(parcel: Parcel): ResponseOvertimes {
            return ResponseOvertimes(parcel)
        }

        override fun newArray(size: Int): Array<ResponseOvertimes?> {
            return arrayOfNulls(size)
        }
    }
}
