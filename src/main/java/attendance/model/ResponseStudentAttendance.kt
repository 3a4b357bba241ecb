/*
 * Models an attendance response that Gson fills by the serialized names, and lets it pass between
 * Android components as a Parcelable. The outer response writes its nested StudentAttendance by
 * calling that object's writeToParcel directly, and reads it back through
 * StudentAttendance.CREATOR, so both classes share one flat stream. Each CREATOR must read fields
 * in exactly the order writeToParcel wrote them, because a Parcel carries no field names.
 * AttendanceRecord items are written and read the same way, one after another in list order.
 */
package attendance.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseStudentAttendance(

	@SerializedName("data")
	val data: StudentAttendance? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
) : Parcelable {
    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null data writes only the 0 flag, so none of StudentAttendance's fields follow in the
        // stream.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested fields go inline into this same parcel, which is why createFromParcel
            // reads them back through StudentAttendance.CREATOR directly.
            data.writeToParcel(out, flags)
        }
        // writeString accepts null, so message needs no presence flag.
        out.writeString(message)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, status 5 writes 1 then 5, while a null status writes just 0.
            out.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseStudentAttendance> {
        override fun createFromParcel(parcel: Parcel): ResponseStudentAttendance {
            // data is read before message and status because it was written first.
            val data = if (parcel.readInt() == 0) null else StudentAttendance.CREATOR.createFromParcel(parcel)
            // Named arguments are evaluated in the order written here, which keeps the reads
            // aligned with the writes: message, then the status flag and value.
            return ResponseStudentAttendance(
                data = data,
                message = parcel.readString(),
                status = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ResponseStudentAttendance?> {
            // The array starts with every slot null.
            return arrayOfNulls(size)
        }
    }

    /**
     * Its parcel layout is the six scalar fields followed by the four AttendanceRecord lists, each
     * in declaration order.
     */
    data class StudentAttendance(

        @SerializedName("alpha_count")
        val alphaCount: Int? = null,

        @SerializedName("percentage")
        val percentage: String? = null,

        @SerializedName("progress")
        val progress: Double? = null,

        @SerializedName("permit_count")
        val permitCount: Int? = null,

        @SerializedName("attendance_count")
        val attendanceCount: Int? = null,

        @SerializedName("sick_count")
        val sickCount: Int? = null,

        @SerializedName("alpha")
        val alpha: List<AttendanceRecord>? = null,

        @SerializedName("permit")
        val permit: List<AttendanceRecord>? = null,

        @SerializedName("attendance")
        val attendance: List<AttendanceRecord>? = null,

        @SerializedName("sick")
        val sick: List<AttendanceRecord>? = null
    ) : Parcelable {
        // Nullable values are written as a presence flag (0 or 1); lists then carry their size and items
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (alphaCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(alphaCount)
            }
            // percentage is written without a flag, like message in the outer class.
            out.writeString(percentage)
            if (progress == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(progress)
            }
            if (permitCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(permitCount)
            }
            if (attendanceCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(attendanceCount)
            }
            if (sickCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(sickCount)
            }
            if (alpha == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // For two alpha records the stream holds 1, 2, then both records. An empty list
                // writes 1, 0 and reads back as an empty list, not null.
                out.writeInt(alpha.size)
                for (item in alpha) {
                    item.writeToParcel(out, flags)
                }
            }
            if (permit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(permit.size)
                for (item in permit) {
                    item.writeToParcel(out, flags)
                }
            }
            if (attendance == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(attendance.size)
                for (item in attendance) {
                    item.writeToParcel(out, flags)
                }
            }
            if (sick == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(sick.size)
                for (item in sick) {
                    item.writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StudentAttendance> {
            override fun createFromParcel(parcel: Parcel): StudentAttendance {
                // Every argument reads in the exact order writeToParcel uses. Moving one, or
                // adding a field on only one side, misaligns every field after it.
                return StudentAttendance(
                    alphaCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    percentage = parcel.readString(),
                    progress = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    permitCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    attendanceCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sickCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    alpha = if (parcel.readInt() == 0) null else {
                        // The size is read only after a nonzero flag, matching the write side.
                        val size = parcel.readInt()
                        val list = ArrayList<AttendanceRecord>(size)
                        for (index in 0 until size) {
                            // Each record consumes its own fields from the stream, so the items
                            // come back in the order they were written.
                            list.add(AttendanceRecord.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    permit = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<AttendanceRecord>(size)
                        for (index in 0 until size) {
                            list.add(AttendanceRecord.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    attendance = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<AttendanceRecord>(size)
                        for (index in 0 until size) {
                            list.add(AttendanceRecord.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    sick = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<AttendanceRecord>(size)
                        for (index in 0 until size) {
                            list.add(AttendanceRecord.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<StudentAttendance?> {
                // The array starts with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
