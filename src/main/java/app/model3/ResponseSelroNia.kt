/*
 * Models a JSON reply carrying a list of course schedule entries with a message and status code.
 * Each entry holds times, a day, ids, a nested ngSubject and ngLocation, and a list of lectors. It
 * is Parcelable: every field is written in a fixed order that the Parcel constructor reads back.
 * Nested values are written in place through their own writeToParcel and rebuilt through their
 * CREATOR, so those types must also keep their own write and read order in step.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseSelroNia(
    @SerializedName("data")
    val `data`: List<DataSelroNia>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    data class DataSelroNia(
        @SerializedName("ng_course_schedule_id")
        val ngCourseScheduleId: Int? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("day")
        val day: Int? = null,
        @SerializedName("ng_course_schedule_time_id")
        val ngCourseScheduleTimeId: Int? = null,
        @SerializedName("ng_subject")
        val ngSubject: NgSubject? = null,
        @SerializedName("location")
        val ngLocation: NgLocation? = null,
        @SerializedName("ng_course_schedule_lector")
        val ngCourseScheduleLector: List<NgCourseScheduleLector>? = null
    ): Parcelable {
        // Every nullable value is preceded by a 0 (null) or 1 (present) marker
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else NgSubject.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else NgLocation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // List(n) runs this block n times in index order, so lectors are read back one
                // after another. A written size of 2 reads two entries, and a size of 0 gives an
                // empty list rather than the null that a 0 marker gives.
                NgCourseScheduleLector.CREATOR.createFromParcel(parcel)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (ngCourseScheduleId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ngCourseScheduleId)
            }
            parcel.writeString(startTime)
            parcel.writeString(endTime)
            if (day == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(day)
            }
            if (ngCourseScheduleTimeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ngCourseScheduleTimeId)
            }
            if (ngSubject == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // No class name goes into the stream here, so the reader calls NgSubject.CREATOR
                // directly; the same holds for ngLocation below.
                ngSubject.writeToParcel(parcel, flags)
            }
            if (ngLocation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ngLocation.writeToParcel(parcel, flags)
            }
            if (ngCourseScheduleLector == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the entries because the reader needs the count to know how
                // many to rebuild.
                parcel.writeInt(ngCourseScheduleLector.size)
                for (lector in ngCourseScheduleLector) {
                    lector.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataSelroNia> {
            override fun createFromParcel(parcel: Parcel): DataSelroNia {
                return DataSelroNia(parcel)
            }

            /**
             * Only allocates a null-filled array of the given size for Parcel array reads.
             */
            override fun newArray(size: Int): Array<DataSelroNia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
