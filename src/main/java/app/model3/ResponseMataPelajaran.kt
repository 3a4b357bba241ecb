/*
 * Models a JSON reply carrying a list of subject entries with a message and status code, with keys
 * set by @SerializedName. Each entry is Parcelable: writeToParcel puts the marked ngSubjectId
 * first and then six strings. The Parcel constructor must read them back in exactly that order,
 * since a Parcel keeps no field names and a shifted read would put values into the wrong
 * properties.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseMataPelajaran(
    @SerializedName("data")
    val `data`: List<DataMataPelajaran>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    data class DataMataPelajaran(
        @SerializedName("ng_subject_id")
        val ngSubjectId: Int? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("semester_number")
        val semesterNumber: String? = null,
        @SerializedName("initial_code")
        val initialCode: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("detail")
        val detail: String? = null,
        @SerializedName("sks_total")
        val sksTotal: String? = null
    ): Parcelable {
        /**
         * The id marker comes first here, unlike the class entries where the id is last. A 0
         * marker gives a null id and leaves the next read for code.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0 marks a null id, a leading 1 is followed by the value
            if (ngSubjectId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ngSubjectId)
            }
            // Strings need no marker, since writeString accepts null and readString returns it.
            parcel.writeString(code)
            parcel.writeString(semesterNumber)
            parcel.writeString(initialCode)
            parcel.writeString(name)
            parcel.writeString(detail)
            parcel.writeString(sksTotal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataMataPelajaran> {
            override fun createFromParcel(parcel: Parcel): DataMataPelajaran {
                return DataMataPelajaran(parcel)
            }

            override fun newArray(size: Int): Array<DataMataPelajaran?> {
                return arrayOfNulls(size)
            }
        }
    }
}
