/*
 * Holds a timetable response decoded by Gson and makes both the wrapper and each DataTimetable
 * entry Parcelable. ResponseTimetable.writeToParcel writes a presence marker and a count for data,
 * then hands each entry to DataTimetable.writeToParcel. That method in turn hands its NgSubject,
 * NgLocation and NgTutors values to their own writeToParcel. The matching CREATOR objects read in
 * the same order and build nested values through those types' CREATORs, so write and read orders
 * must stay in step at every level. DataTimetable also offers display helpers that show empty
 * session times as a dash.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property order here (status, message, data) differs from the parcel order (data, message,
 * status). createFromParcel reads in parcel order into locals, then passes them in constructor
 * order.
 */
data class ResponseTimetable(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: List<DataTimetable>? = null

) : Parcelable {

    /**
     * Replaces the generated toString to list data first. The generated equals still compares the
     * same three properties that hashCode below combines, so equal objects hash alike.
     */
    override fun toString(): String {
        return "ResponseTimetable(data=" + data + ", message=" + message + ", status=" + status + ")"
    }

    override fun hashCode(): Int {
        // Combines data, message and status with the multiply-by-31 scheme, counting null as 0.
        // For example, data and message null with status = 1 gives (0 * 31 + 0) * 31 + 1 = 1.
        var result = data?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        return result * 31 + (status?.hashCode() ?: 0)
    }

    // Nullable values are written as a 0 (null) or 1 (present) marker followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many entries follow. Entries carry no
            // marker of their own because the list type does not allow null elements.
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
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * As with DataTaskInfo, this companion named CREATOR is what Android uses to rebuild a
     * ResponseTimetable from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ResponseTimetable> {

        override fun createFromParcel(parcel: Parcel): ResponseTimetable {
            val list: ArrayList<DataTimetable>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(DataTimetable.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            // The test is written as != 0, the reverse of the other reads, but it means the same
            // thing: a non-zero marker means an Int follows.
            val status = if (parcel.readInt() != 0) parcel.readInt() else null
            // Positional arguments follow the constructor order, not the order the values were
            // read.
            return ResponseTimetable(status, message, list)
        }

        override fun newArray(size: Int): Array<ResponseTimetable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Twelve properties, of which ngSubject, ngLocation and the elements of tutor are nested
     * Parcelable values written through their own writeToParcel.
     */
    data class DataTimetable(
        @SerializedName("start_session")
        val startSession: String? = null,

        @SerializedName("detail_activity")
        val detailActivity: String? = null,

        @SerializedName("week")
        val week: String? = null,

        @SerializedName("end_session")
        val endSession: String? = null,

        @SerializedName("ng_subject")
        val ngSubject: NgSubject? = null,

        @SerializedName("theme")
        val theme: String? = null,

        @SerializedName("term")
        val term: String? = null,

        @SerializedName("ng_class_activity_id")
        val ngClassActivityId: Int? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("day")
        val day: String? = null,

        @SerializedName("ng_location")
        val ngLocation: NgLocation? = null,

        @SerializedName("tutor")
        val tutor: List<NgTutors?>? = null

    ) : Parcelable {

        /**
         * Writes the twelve properties in constructor order. Strings rely on writeString's own
         * null handling, while nullable Ints and nested objects get a 0/1 marker first.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startSession)
            parcel.writeString(detailActivity)
            parcel.writeString(week)
            parcel.writeString(endSession)
            if (ngSubject == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // ngSubject is smart-cast to non-null here, so its fields are appended straight
                // after the marker.
                ngSubject.writeToParcel(parcel, flags)
            }
            parcel.writeString(theme)
            parcel.writeString(term)
            if (ngClassActivityId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ngClassActivityId)
            }
            parcel.writeString(title)
            parcel.writeString(day)
            if (ngLocation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ngLocation.writeToParcel(parcel, flags)
            }
            if (tutor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Elements of tutor may themselves be null, so after the list marker and size each
                // element gets its own marker. For example, [a, null] writes 1, 2, 1, a's fields,
                // 0.
                parcel.writeInt(tutor.size)
                for (item in tutor) {
                    if (item == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataTimetable> {
            override fun createFromParcel(parcel: Parcel): DataTimetable {
                val startSession = parcel.readString()
                val detailActivity = parcel.readString()
                val week = parcel.readString()
                val endSession = parcel.readString()
                // NgSubject's fields are read only when the marker was not 0, which keeps the read
                // position aligned with the write side.
                val ngSubject = if (parcel.readInt() == 0) null else NgSubject.CREATOR.createFromParcel(parcel)
                val theme = parcel.readString()
                val term = parcel.readString()
                val ngClassActivityId = if (parcel.readInt() == 0) null else parcel.readInt()
                val title = parcel.readString()
                val day = parcel.readString()
                val ngLocation = if (parcel.readInt() == 0) null else NgLocation.CREATOR.createFromParcel(parcel)
                val tutors: ArrayList<NgTutors?>?
                if (parcel.readInt() == 0) {
                    tutors = null
                } else {
                    val size = parcel.readInt()
                    tutors = ArrayList(size)
                    for (i in 0 until size) {
                        // Reads one marker per element and adds null when it is 0, so the list
                        // keeps the same size and the same null positions it had when written.
                        tutors.add(if (parcel.readInt() == 0) null else NgTutors.CREATOR.createFromParcel(parcel))
                    }
                }
                return DataTimetable(
                    startSession, detailActivity, week, endSession, ngSubject, theme, term,
                    ngClassActivityId, title, day, ngLocation, tutors
                )
            }

            /**
             * Gives the framework an array of nulls of the requested size to fill.
             */
            override fun newArray(size: Int): Array<DataTimetable?> {
                return arrayOfNulls(size)
            }
        }

        // Returns "-" for an empty end session; a null end session throws
        fun displayEndSession(): String {
            // The !! also smart-casts endSession to String, which is why the else branch can
            // return it with no further check.
            return if (endSession!!.isEmpty()) "-" else endSession
        }

        // Returns "-" for an empty start session; a null start session throws
        fun displayStartSession(): String {
            // The same !! smart-cast lets startSession be returned as a non-null String.
            return if (startSession!!.isEmpty()) "-" else startSession
        }

    }
}
