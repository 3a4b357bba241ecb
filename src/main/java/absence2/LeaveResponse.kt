/*
 * Models a JSON response of leave records for Gson and lets it pass between Android components as
 * a Parcelable. A response holds an optional list of LeaveData entries, and each entry holds an
 * optional list of LeaveDate entries. Writing and reading nest the same way: each level hands its
 * children to their own writeToParcel and CREATOR. Nullable Ints and lists are written behind a
 * 0/1 presence flag, so each read constructor must consume values in exactly the order its
 * writeToParcel writes them.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LeaveResponse(

	@field:SerializedName("data")
	val data: List<LeaveData>?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("status")
	val status: Int?
) : Parcelable {
	/**
	 * An all-null instance, which Gson can use as its no-arg constructor when it builds the object
	 * from JSON.
	 */
	constructor() : this(null, null, null)
	/**
	 * Reads the list flag, then the size and entries, then the message, then the status flag and
	 * value. A 0 flag gives null, while flag 1 with size 0 gives an empty list rather than null.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				// Each entry is read through LeaveData.CREATOR, which consumes exactly the values
				// that entry's writeToParcel wrote, so the next entry starts at the right
				// position.
				ArrayList<LeaveData>(size).apply {
					repeat(size) {
						add(LeaveData.CREATOR.createFromParcel(parcel))
					}
				}
			},
			parcel.readString(),
			if (parcel.readInt() != 0) parcel.readInt() else null
	) {
	}

	override fun toString(): String {
		return "ResponseLeaves(data=$data, message=$message, status=$status)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// For example, two entries write 1, then 2, then each entry's fields in turn. A null list
		// writes only 0.
		if (data == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (d in data) {
				d.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(message)
		// The flag keeps a status of 0 apart from null: status 0 writes 1 then 0, while null
		// writes just 0.
		if (status == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors or other special objects.
	 */
	override fun describeContents(): Int {
		return 0
	}

	data class LeaveData(

			@field:SerializedName("period")
	val period: String?,

			@field:SerializedName("department_id")
	val departmentId: Int?,

			@field:SerializedName("period_formatted")
	val periodFormatted: String?,

			@field:SerializedName("year")
	val year: String?,

			@field:SerializedName("status_name")
	val statusName: String?,

			@field:SerializedName("leave_type_id")
	val leaveTypeId: Int?,

			@field:SerializedName("leave_dates")
	val leaveDates: List<LeaveDate>?,

			@field:SerializedName("filename")
	val filename: String?,

			@field:SerializedName("month")
	val month: String?,

			@field:SerializedName("leave_type")
	val leaveType: String?,

			@field:SerializedName("employee_id")
	val employeeId: Int?,

			@field:SerializedName("id")
	val id: Int?,

			@field:SerializedName("detail")
	val detail: String?,

			@field:SerializedName("status")
	val status: Int?,

			@field:SerializedName("date")
	val date: String?
	) : Parcelable {
		constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
		/**
		 * Reads 15 values in declaration order. Each Int takes a flag and possibly a value, and
		 * leaveDates takes a flag, then a size and that many LeaveDate records.
		 */
		constructor(parcel: Parcel) : this(
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					ArrayList<LeaveDate>(size).apply {
						repeat(size) {
							add(LeaveDate.CREATOR.createFromParcel(parcel))
						}
					}
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString()
		) {
		}

		override fun toString(): String {
			return "DataLeave(period=$period, departmentId=$departmentId, periodFormatted=$periodFormatted, year=$year, statusName=$statusName, leaveTypeId=$leaveTypeId, leaveDates=$leaveDates, filename=$filename, month=$month, leaveType=$leaveType, employeeId=$employeeId, id=$id, detail=$detail, status=$status, date=$date)"
		}

		/**
		 * Must mirror the parcel constructor step by step: a field added or moved in one must
		 * change in the same position in the other, or every later value is read from the wrong
		 * offset.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(period)
			if (departmentId == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(departmentId)
			}
			parcel.writeString(periodFormatted)
			parcel.writeString(year)
			parcel.writeString(statusName)
			if (leaveTypeId == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(leaveTypeId)
			}
			if (leaveDates == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(leaveDates.size)
				for (d in leaveDates) {
					d.writeToParcel(parcel, flags)
				}
			}
			parcel.writeString(filename)
			parcel.writeString(month)
			parcel.writeString(leaveType)
			if (employeeId == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(employeeId)
			}
			if (id == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			parcel.writeString(detail)
			if (status == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				parcel.writeInt(status)
			}
			parcel.writeString(date)
		}

		override fun describeContents(): Int {
			return 0
		}

		data class LeaveDate(

						@field:SerializedName("id")
			val id: Int?,

						@field:SerializedName("date")
			val date: String?
		) : Parcelable {
			constructor() : this(null, null)
			/**
			 * Reads the id flag and value first, then the date string, matching writeToParcel
			 * below.
			 */
			constructor(parcel: Parcel) : this(
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString()
			) {
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				if (id == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					parcel.writeInt(id)
				}
				parcel.writeString(date)
			}

			override fun describeContents(): Int {
				return 0
			}

			/**
			 * Naming the companion CREATOR exposes it as the static CREATOR field that Android
			 * looks up to rebuild a Parcelable.
			 */
			companion object CREATOR : Parcelable.Creator<LeaveDate> {
				override fun createFromParcel(parcel: Parcel): LeaveDate {
					return LeaveDate(parcel)
				}

				/**
				 * Returns an array of nulls that the framework fills with entries.
				 */
				override fun newArray(size: Int): Array<LeaveDate?> {
					return arrayOfNulls(size)
				}
			}
		}

		companion object CREATOR : Parcelable.Creator<LeaveData> {
			override fun createFromParcel(parcel: Parcel): LeaveData {
				return LeaveData(parcel)
			}

			override fun newArray(size: Int): Array<LeaveData?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Entry point used when a whole LeaveResponse is read back, for example from an Intent extra
	 * or a Bundle.
	 */
	companion object CREATOR : Parcelable.Creator<LeaveResponse> {
		override fun createFromParcel(parcel: Parcel): LeaveResponse {
			return LeaveResponse(parcel)
		}

		override fun newArray(size: Int): Array<LeaveResponse?> {
			return arrayOfNulls(size)
		}
	}
}
