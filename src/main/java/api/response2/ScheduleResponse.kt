/*
 * Holds a schedule reply that Gson maps from JSON keys through @SerializedName, and lets it travel
 * between Android components as a Parcelable. The outer response carries a list of ScheduleData
 * plus a message and a status. writeToParcel and the Parcel constructor must walk the fields in
 * the same order, because a Parcel stores no field names. Nested items are written by the outer
 * writeToParcel and read back through ScheduleData.CREATOR. courseSchedule is never written to the
 * parcel, so it is null after a round trip.
 */
package api.response2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// A nullable Int is written as a presence flag (0 = null, 1 = value follows) and then the value.
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * status = 5 writes the two ints 1, 5, while null writes only 0, so the reader must consume the
 * flag before it knows whether a second int follows.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

data class ScheduleResponse(
    @SerializedName("data")
    val `data`: List<ScheduleData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: the list flag, the size and the items, then
     * message, then status. The ArrayList is pre-sized from the stored count. An empty list (flag
     * 1, size 0) comes back as an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ScheduleData>(size)
            for (i in 0 until size) {
                list.add(ScheduleData.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readNullableInt()
    ) {
    }

    override fun toString(): String {
        return "ResponseScheduleClass(data=$data, message=$message, status=$status)"
    }

    /**
     * A null list writes the single flag 0. A list of two items writes 1 and 2, then each item's
     * sixteen values through its own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeNullableInt(status)
    }

    /**
     * One scheduled task as Gson parses it. Its parcel form is sixteen values in declaration
     * order: Int fields go through the flag helpers and String fields through writeString.
     */
    data class ScheduleData(
        @SerializedName("course_task_id")
        val courseTaskId: Int? = null,
        @SerializedName("course_schedule_id")
        val courseScheduleId: Int? = null,
        @SerializedName("counseling_id")
        val counselingId: Int? = null,
        @SerializedName("lecture_date")
        val lectureDate: String? = null,
        @SerializedName("student_task")
        val studentTask: Int? = null,
        @SerializedName("senttime_date")
        val senttimeDate: String? = null,
        @SerializedName("notify_apps")
        val notifyApps: Int? = null,
        @SerializedName("deadline_date")
        val deadlineDate: String? = null,
        @SerializedName("deadline")
        val deadline: String? = null,
        @SerializedName("notify_sms")
        val notifySms: Int? = null,
        @SerializedName("url_task")
        val urlTask: String? = null,
        @SerializedName("notify_email")
        val notifyEmail: Int? = null,
        @SerializedName("ng_spec_ki_name")
        val ngSpecKiName: String? = null,
        @SerializedName("ng_spec_ki_id")
        val ngSpecKiId: Int? = null,
        @SerializedName("task_detail")
        val taskDetail: String? = null,
        @SerializedName("detail")
        val detail: String? = null,
        // Read from the detail reply only; it is not parcelled.
        @SerializedName("course_schedule")
        val courseSchedule: CourseSchedule? = null
    ) : Parcelable {
        /**
         * Passes sixteen positional arguments, so courseSchedule keeps its default of null. Adding
         * or reordering a field means changing this list and writeToParcel together, or later
         * values are read into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Leaves out courseSchedule, matching the fields that are parcelled.
         */
        override fun toString(): String {
            return "DataScheduleClass(courseTaskId=$courseTaskId, courseScheduleId=$courseScheduleId, " +
                "counselingId=$counselingId, lectureDate=$lectureDate, studentTask=$studentTask, " +
                "senttimeDate=$senttimeDate, notifyApps=$notifyApps, deadlineDate=$deadlineDate, " +
                "deadline=$deadline, notifySms=$notifySms, urlTask=$urlTask, notifyEmail=$notifyEmail, " +
                "ngSpecKiName=$ngSpecKiName, ngSpecKiId=$ngSpecKiId, taskDetail=$taskDetail, detail=$detail)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableInt(courseTaskId)
            parcel.writeNullableInt(courseScheduleId)
            parcel.writeNullableInt(counselingId)
            parcel.writeString(lectureDate)
            parcel.writeNullableInt(studentTask)
            parcel.writeString(senttimeDate)
            parcel.writeNullableInt(notifyApps)
            parcel.writeString(deadlineDate)
            parcel.writeString(deadline)
            parcel.writeNullableInt(notifySms)
            parcel.writeString(urlTask)
            parcel.writeNullableInt(notifyEmail)
            parcel.writeString(ngSpecKiName)
            parcel.writeNullableInt(ngSpecKiId)
            parcel.writeString(taskDetail)
            parcel.writeString(detail)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Returns false for both null and "". A string of only spaces still counts as present.
         */
        fun hasUrlTask(): Boolean {
            return !urlTask.isNullOrEmpty()
        }

        /**
         * Named CREATOR because Android's Parcelable contract looks up a static field by that
         * name. The outer constructor also calls it directly for each list item.
         */
        companion object CREATOR : Parcelable.Creator<ScheduleData> {
            override fun createFromParcel(parcel: Parcel): ScheduleData {
                return ScheduleData(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** The schedule a class task belongs to: its id and its teacher (0 when none is set). */
    class CourseSchedule(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("teacher_id") private val teacherId: Int? = null
    ) {
        /**
         * These read-only accessors expose the private constructor values. Either one is null when
         * the reply omits its key.
         */
        fun getId() = id
        fun getTeacherId() = teacherId
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild the whole response, including its list, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleResponse> {
        override fun createFromParcel(parcel: Parcel): ScheduleResponse {
            return ScheduleResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
