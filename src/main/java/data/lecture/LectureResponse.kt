/*
 * Describes a JSON reply, read through Gson's SerializedName keys, that carries a list of tutor
 * records with a message and status, all optional. Each record can also travel through a Parcel:
 * writeToParcel and LectureDataCreator walk the fields in the same fixed order, so a change to one
 * side must be mirrored on the other or every later field is read out of place.
 */
package data.lecture

import android.os.Parcel
import android.os.Parcelable
import app.model3.NgCounseling
import app.model3.NgDepartment
import com.google.gson.annotations.SerializedName

data class LectureResponse(
    @SerializedName("data") val data: List<LectureData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    data class LectureData(
        @SerializedName("ng_counseling_tutor_id") val ngCounselingTutorId: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("user_photo") val userPhoto: String? = null,
        @SerializedName("nik") val nik: String? = null,
        @SerializedName("pob") val pob: String? = null,
        @SerializedName("nip") val nip: String? = null,
        @SerializedName("users_id") val usersId: Int? = null,
        @SerializedName("ng_employee_id") val ngEmployeeId: Int? = null,
        @SerializedName("ng_department") val ngDepartment: NgDepartment? = null,
        @SerializedName("ng_counseling") val ngCounseling: NgCounseling? = null,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Nullable numbers are written as a presence flag followed by the value: an
            // ngCounselingTutorId of 7 becomes 1 then 7, while null becomes a lone 0.
            when (ngCounselingTutorId) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeInt(ngCounselingTutorId)
                }
            }
            // writeString accepts null itself, so strings need no flag.
            out.writeString(name)
            out.writeString(userPhoto)
            out.writeString(nik)
            out.writeString(pob)
            out.writeString(nip)
            when (usersId) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeInt(usersId)
                }
            }
            when (ngEmployeeId) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeInt(ngEmployeeId)
                }
            }
            when(val item = ngDepartment) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    // Nested objects write their own fields, and their CREATOR below reads them
                    // back, so the two formats must agree.
                    item.writeToParcel(out, flags)
                }
            }
            when(val item = ngCounseling) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }
        companion object {
            /**
             * Android looks up a static CREATOR field on Parcelable classes; JvmField exposes this
             * property as that field.
             */
            @JvmField
            val CREATOR = LectureDataCreator()
        }
        class LectureDataCreator : Parcelable.Creator<LectureData> {
            override fun createFromParcel(parcel: Parcel) = LectureData(
                ngCounselingTutorId = when (parcel.readInt()) {
                    // Any flag other than 0 counts as present, and the value follows in the next
                    // int.
                    0 -> null
                    else -> parcel.readInt()
                },
                name = parcel.readString(),
                userPhoto = parcel.readString(),
                nik = parcel.readString(),
                pob = parcel.readString(),
                nip = parcel.readString(),
                usersId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                ngEmployeeId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                ngDepartment = when (parcel.readInt()) {
                    0 -> null
                    else -> NgDepartment.CREATOR.createFromParcel(parcel)
                },
                ngCounseling = when (parcel.readInt()) {
                    0 -> null
                    else -> NgCounseling.CREATOR.createFromParcel(parcel)
                },
            )
            /**
             * Arrays start filled with nulls for the caller to populate.
             */
            override fun newArray(size: Int): Array<LectureData?> = arrayOfNulls(size)
        }
    }
}
