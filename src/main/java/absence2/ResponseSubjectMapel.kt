/*
 * Models a subject-list response that Gson reads from JSON, and lets it pass through an Android
 * Parcel together with its SubjectMapel entries. writeToParcel writes a list marker, the size and
 * each entry inline, and the private constructor reads them back in that order through
 * SubjectMapel.CREATOR. Each entry embeds Counseling, Subject, AcademicCalendar and LectureScoring
 * objects behind a 0/1 marker by calling their own writeToParcel, and restores them through their
 * CREATOR objects, so those layouts must agree too. The data class generates equals and hashCode.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseSubjectMapel(
    @field:SerializedName("data")
    val data: List<SubjectMapel>? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
) : Parcelable {

    /**
     * Reads the size Int only when the marker is nonzero. Each SubjectMapel is consumed from the
     * current parcel position, so all entries are read before message and status.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SubjectMapel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Gives an instance with all three fields null, equal to the one the defaults produce.
     */
    constructor() : this(null, null, null)

    /**
     * One subject entry: the attendance percentage is a Double, four fields are Ints, and four
     * fields hold nested Parcelable objects.
     */
    data class SubjectMapel(

        @field:SerializedName("student_max_absent")
        val studentMaxAbsent: String? = null,

        @field:SerializedName("counseling")
        val counseling: Counseling? = null,

        @field:SerializedName("ng_course_schedule_id")
        val ngCourseScheduleId: Int? = null,

        @field:SerializedName("subject")
        val subject: Subject? = null,

        @field:SerializedName("start_period")
        val startPeriod: String? = null,

        @field:SerializedName("end_period")
        val endPeriod: String? = null,

        @field:SerializedName("academic_calendar")
        val academicCalendar: AcademicCalendar? = null,

        @field:SerializedName("student_percentage_attendance")
        val studentPercentageAttendance: Double? = null,

        @field:SerializedName("semester_number")
        val semesterNumber: Int? = null,

        @field:SerializedName("lecture_total_attendance")
        val lectureTotalAttendance: Int? = null,

        @field:SerializedName("session_total")
        val sessionTotal: String? = null,

        @field:SerializedName("sks_total")
        val sksTotal: Int? = null,

        @field:SerializedName("lecture_scoring")
        val lectureScoring: LectureScoring? = null,

        @field:SerializedName("lecture_min_attend")
        val lectureMinAttend: String? = null,

        @field:SerializedName("status")
        val status: String? = null

    ) : Parcelable {
        // Nullable values are preceded by a marker: 0 for null, 1 for a present value
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Counseling.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Subject.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AcademicCalendar.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else LectureScoring.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        // Writes fields in declaration order to match the private constructor. Nested objects and
        // numbers go behind a 0/1 marker, and strings go directly. A nested object writes its own
        // fields in the middle of this stream, so a change to Subject's parcel layout, for
        // example, shifts every later field of this entry.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(studentMaxAbsent)
            if (counseling == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                counseling.writeToParcel(parcel, flags)
            }
            if (ngCourseScheduleId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ngCourseScheduleId)
            }
            if (subject == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                subject.writeToParcel(parcel, flags)
            }
            parcel.writeString(startPeriod)
            parcel.writeString(endPeriod)
            if (academicCalendar == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                academicCalendar.writeToParcel(parcel, flags)
            }
            if (studentPercentageAttendance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A present percentage such as 87.5 is written as marker 1 followed by the
                // eight-byte Double.
                parcel.writeDouble(studentPercentageAttendance)
            }
            if (semesterNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(semesterNumber)
            }
            if (lectureTotalAttendance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(lectureTotalAttendance)
            }
            parcel.writeString(sessionTotal)
            if (sksTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sksTotal)
            }
            if (lectureScoring == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                lectureScoring.writeToParcel(parcel, flags)
            }
            parcel.writeString(lectureMinAttend)
            parcel.writeString(status)
        }

        // 0 means no file descriptors are part of this entry.
        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR gives the static CREATOR field that Android uses to rebuild
        // SubjectMapel entries; the outer constructor calls it once for each list slot.
        companion object CREATOR : Parcelable.Creator<SubjectMapel> {
            override fun createFromParcel(parcel: Parcel): SubjectMapel {
                return SubjectMapel(parcel)
            }

            override fun newArray(size: Int): Array<SubjectMapel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same layout the constructor reads: a marker, the size and entries when data is
     * present, message, then a marker and status. A null list writes only 0, and an empty one
     * writes 1 and 0.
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
     * Used by Android to recreate a whole response, or an array of them, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ResponseSubjectMapel> {
        override fun createFromParcel(parcel: Parcel): ResponseSubjectMapel {
            return ResponseSubjectMapel(parcel)
        }

        override fun newArray(size: Int): Array<ResponseSubjectMapel?> {
            return arrayOfNulls(size)
        }
    }
}
