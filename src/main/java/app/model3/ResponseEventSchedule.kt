/*
 * Describes a server response envelope of event schedule items, a message and a status, which Gson
 * maps by the SerializedName keys; each item can be written to an Android Parcel and rebuilt from
 * it. The writer and the Parcel constructor walk the twelve fields in one shared order. Nested
 * NgSubject, NgLocation and NgTutors values are delegated to their own writeToParcel and CREATOR,
 * so their layouts must also match on both sides. Each nullable non-string field gets a 0/1
 * marker, and the tutor list also writes its size.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseEventSchedule(
    @SerializedName("data")
    val data: List<DataEventSchedule>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {

    data class DataEventSchedule(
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
        val day: Int? = null,
        @SerializedName("ng_location")
        val ngNgLocation: NgLocation? = null,
        @SerializedName("tutor")
        val tutor: List<NgTutors>? = null
        ): Parcelable{

        /**
         * The argument order must match writeToParcel exactly: each marker is read before its
         * value, and a nested object is read from the same parcel position that its own
         * writeToParcel wrote to.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else NgSubject.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else NgLocation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) {
                // The size comes right after the list's non-zero marker, so an empty list written
                // as 1 then 0 comes back as an empty list and not as null.
                val size = parcel.readInt()
                // The list is pre-sized, and exactly size tutor items are read, each through
                // NgTutors.CREATOR.
                ArrayList<NgTutors>(size).apply {
                    repeat(size) { add(NgTutors.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        ) {
        }

        // A nullable value is preceded by a 0 (absent) or 1 (present) marker;
        // the tutor list follows its marker with its size and then each item.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(startSession)
                writeString(detailActivity)
                writeString(week)
                writeString(endSession)
                if (ngSubject == null) writeInt(0)
                else {
                    writeInt(1)
                    ngSubject.writeToParcel(this, flags)
                }
                writeString(theme)
                writeString(term)
                // The inner writeInt(1) runs while the outer call's argument is being evaluated,
                // so it lands first; ngClassActivityId 7 is therefore written as 1 then 7, while
                // null is written as a single 0.
                writeInt(if (ngClassActivityId == null) 0 else {
                    writeInt(1)
                    ngClassActivityId
                })
                writeString(title)
                // Uses the same argument-side-effect pattern: day 3 is written as 1 then 3, and a
                // null day as a single 0.
                writeInt(if (day == null) 0 else {
                    writeInt(1)
                    day
                })
                if (ngNgLocation == null) writeInt(0)
                else {
                    writeInt(1)
                    ngNgLocation.writeToParcel(this, flags)
                }
                // The tutor list is written as a marker, then its size, then each item in list
                // order, which the constructor's repeat loop reads back.
                if (tutor == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(tutor.size)
                    tutor.forEach { it.writeToParcel(this, flags) }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this object by the name CREATOR to rebuild items and arrays of items.
         */
        companion object CREATOR : Parcelable.Creator<DataEventSchedule> {
            override fun createFromParcel(parcel: Parcel): DataEventSchedule {
                return DataEventSchedule(parcel)
            }

            override fun newArray(size: Int): Array<DataEventSchedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
