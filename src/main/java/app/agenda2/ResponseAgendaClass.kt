/*
 * Models the agenda list response and its entries. Gson fills them from JSON, and Parcelable lets
 * them be passed between components. The outer writer writes a list flag, then each
 * DataAgendaClass through that class's own writeToParcel, then message and status.
 * createFromParcel reads in exactly that order. DataAgendaClass also gives the display texts for
 * its date and status.
 */
package app.agenda2

import helper.ParcelWriter
import text.StringBuilderHelper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id.co.welretec.altenex.R
import app.util.DateUtils

data class ResponseAgendaClass(
    @SerializedName("data")
    val data: List<DataAgendaClass>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // The reader expects a nonzero flag and then the element count before the elements.
            // Each element is then written inline, with no size of its own.
            val iterator = ParcelWriter.writeListHeader(parcel, 1, data)
            while (iterator.hasNext()) {
                (iterator.next() as DataAgendaClass).writeToParcel(parcel, flags)
            }
        }
        // Written after the list elements, so the reader can reach it only after reading every
        // element.
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel,1,status)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseAgendaClass> {
        override fun createFromParcel(parcel: Parcel): ResponseAgendaClass {
            return ResponseAgendaClass(
                parcel.readInt().takeIf { flag -> flag != 0 }?.let {
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException. A count of 0 gives an empty list without reading
                    // any element.
                    val count = parcel.readInt()
                    ArrayList<DataAgendaClass>(count).apply {
                        // each call reads one element and returns the next index
                        var index = 0
                        // Relies on the returned index going up by one. With count 3, the loop
                        // stops after the third element, when index reaches 3.
                        while (index != count) {
                            index = StringBuilderHelper.addFromParcel(DataAgendaClass.CREATOR, parcel, this, index, 1)
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() })
        }

        override fun newArray(size: Int): Array<ResponseAgendaClass?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One agenda entry. All fields are nullable, so JSON keys that are absent leave null.
     */
    data class DataAgendaClass(
        @SerializedName("course_schedule_id")
        val courseScheduleId: Int? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("scoring")
        val scoring: String? = null,
        @SerializedName("lecture_subject")
        val lectureSubject: String? = null,
        @SerializedName("session_id")
        val sessionId: Int? = null,
        @SerializedName("counseling_id")
        val counselingId: Int? = null,
        @SerializedName("detail")
        val detail: String? = null,
        @SerializedName("lecture_point")
        val lecturePoint: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("status")
        val status: Int? = null,
    ) : Parcelable {
        /**
         * A null or empty date shows "-". Any other date goes through DateUtils.formatDateWithDay.
         */
        fun formatDate(): String =
            date.let { if (!it.isNullOrEmpty()) DateUtils.formatDateWithDay(it) else "-" }

        fun hasUrl() = !url.isNullOrEmpty()

        /**
         * Only 1 and 0 get their own text. Null and every other value fall to the third text.
         */
        fun statusText() = when (status) {
            1 -> "Sudah Selesai"
            0 -> "Belum Selesai"
            else -> "AGENDA KELAS BELUM DIBUAT"
        }

        /**
         * Only status 1 maps to bg_success. 0, null and every other value give bg_error, so the
         * function never returns null even though its type allows it.
         */
        fun statusIconRes(): Int? = when (status) {
            1 -> R.drawable.bg_success
            0 -> R.drawable.bg_error
            else -> R.drawable.bg_error
        }

        /**
         * Write order is courseScheduleId, date, scoring, lectureSubject, sessionId, counselingId,
         * detail, lecturePoint, url, status. createFromParcel passes its reads positionally in the
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (courseScheduleId == null) {
                    parcel.writeInt(0)
                } else {
                    ParcelWriter.writeFlaggedInt(parcel,1,courseScheduleId)

                }
            parcel.writeString(date)
            parcel.writeString(scoring)
            parcel.writeString(lectureSubject)
            if (sessionId == null) {
                parcel.writeInt(0)
            } else {
                ParcelWriter.writeFlaggedInt(parcel,1,sessionId)

            }
            if (counselingId == null) {
                parcel.writeInt(0)
            } else {
                ParcelWriter.writeFlaggedInt(parcel,1,counselingId)
            }

            parcel.writeString(detail)
            parcel.writeString(lecturePoint)
            parcel.writeString(url)
            if (status == null) {
                parcel.writeInt(0)
            } else {
                ParcelWriter.writeFlaggedInt(parcel,1,status)

            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataAgendaClass> {
            /**
             * Arguments are positional, so each read must line up with both the write order and
             * the constructor order.
             */
            override fun createFromParcel(parcel: Parcel): DataAgendaClass {
                return DataAgendaClass(
                    parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() })
            }

            override fun newArray(size: Int): Array<DataAgendaClass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
