/*
 * Models a Gson-mapped server reply about one employee absence entry and lets it travel through
 * Android Parcels, for example between components. The outer response wraps an AbsenceData body
 * with a message and a status code. AbsenceData embeds two AbsenceInOut entries and delegates its
 * cost center and schedule participant to their own CREATOR and writeToParcel. Each writer and its
 * matching reader must visit fields in the same order with the same presence flags, so adding,
 * removing or reordering a field means changing both sides together. Every property defaults to
 * null, so the JSON may omit any key.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import attendance.model.ScheduleModels
import com.google.gson.annotations.SerializedName

/**
 * Its parcel layout is a flag and inline AbsenceData, then the message string, then a flag and the
 * status int.
 */
data class EmployeeAbsenceResponse(
    @SerializedName("data")
    val data: AbsenceData ?= null,
    @SerializedName("message")
    val message: String ?= null,
    @SerializedName("status")
    val status: Int ?= null
): Parcelable {
    /**
     * Strings are written bare because Parcel.writeString and readString already carry null. Ints,
     * the Boolean and nested objects each get a leading presence flag.
     */
    data class AbsenceData(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("employee_id")
        val employeeId: Int ?= null,
        @SerializedName("month")
        val month: Int ?= null,
        @SerializedName("detail_adjustment")
        val detailAdjustment: String ?= null,
        @SerializedName("cost_center_name")
        val costCenterName: String? = null,
        @SerializedName("cost_center")
        val costCenter: ResponseCostCenter.CostCenter ?= null,
        @SerializedName("schedule_participant_id")
        val scheduleParticipantId: Int ?= null,
        @SerializedName("schedule_participant")
        val scheduleParticipant: ScheduleModels.ScheduleParticipant ?= null,
        @SerializedName("type")
        val type: String ?= null,
        @SerializedName("is_wfh")
        val isWfh: Boolean? = null,
        @SerializedName("datetime")
        val datetime: String ?= null,
        @SerializedName("in")
        val absenceIn: AbsenceInOut ?= null,
        @SerializedName("out")
        val absenceOut: AbsenceInOut ?= null
    ): Parcelable{
        /**
         * Holds six nullable strings, coordinates included, so they are parcelled as plain text
         * with no presence flags.
         */
        data class AbsenceInOut(
            @SerializedName("note")
            val note: String? = null,
            @SerializedName("location_name")
            val locationName: String? = null,
            @SerializedName("time")
            val time: String? = null,
            @SerializedName("lat")
            val lat: String? = null,
            @SerializedName("lng")
            val lng: String? = null,
            @SerializedName("file_url")
            val fileUrl: String ?= null
        ): Parcelable {
            /**
             * The order here must match the positional arguments in createFromParcel, or values
             * land in the wrong properties.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(note)
                parcel.writeString(locationName)
                parcel.writeString(time)
                parcel.writeString(lat)
                parcel.writeString(lng)
                parcel.writeString(fileUrl)
            }

            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Replaces the data class's generated toString, listing the same six fields in
             * declaration order.
             */
            override fun toString(): String {
                return "InOut(note=$note, locationName=$locationName, time=$time, lat=$lat, lng=$lng, fileUrl=$fileUrl)"
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that the
             * Android Parcelable machinery looks up.
             */
            companion object CREATOR : Parcelable.Creator<AbsenceInOut> {
                override fun createFromParcel(parcel: Parcel): AbsenceInOut {
                    // The six reads fill note, locationName, time, lat, lng and fileUrl in
                    // constructor order.
                    return AbsenceInOut(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Returns a typed array of nulls that the caller fills.
                 */
                override fun newArray(size: Int): Array<AbsenceInOut?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The cost center's fields are read straight from this parcel after the flag, so
                // its layout must match what its writeToParcel emits.
                ResponseCostCenter.CostCenter.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                ScheduleModels.ScheduleParticipant.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The first AbsenceInOut read is the check-in value and the second is the
                // check-out value, matching the write order.
                AbsenceInOut.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                AbsenceInOut.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * For example, id=5, employeeId=null and month=3 are written as the ints 1, 5, 0, 1, 3.
         * The null employeeId takes one slot and the others take two.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            if (employeeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(employeeId)
            }
            if (month == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(month)
            }
            parcel.writeString(detailAdjustment)
            parcel.writeString(costCenterName)
            // The nested object is written inline with flags passed through, not via
            // writeParcelable, so no class name is stored and the reader must already know the
            // type.
            if (costCenter == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                costCenter.writeToParcel(parcel, flags)
            }
            if (scheduleParticipantId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(scheduleParticipantId)
            }
            if (scheduleParticipant == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                scheduleParticipant.writeToParcel(parcel, flags)
            }
            parcel.writeString(type)
            // isWfh takes two ints, a flag and then 1 or 0. False becomes 1, 0 and null becomes 0,
            // and the reader's `!= 0` turns the second int back into a Boolean.
            if (isWfh == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isWfh) 1 else 0)
            }
            parcel.writeString(datetime)
            // The in entry must come before the out entry because the constructor reads them in
            // that order.
            if (absenceIn == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                absenceIn.writeToParcel(parcel, flags)
            }
            if (absenceOut == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                absenceOut.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lists all thirteen fields and replaces the generated toString.
         */
        override fun toString(): String {
            return "DataAbsence(id=$id, employeeId=$employeeId, month=$month, detailAdjustment=$detailAdjustment, " +
                "costCenterName=$costCenterName, costCenter=$costCenter, scheduleParticipantId=$scheduleParticipantId, " +
                "scheduleParticipant=$scheduleParticipant, type=$type, isWfh=$isWfh, datetime=$datetime, " +
                "absenceIn=$absenceIn, absenceOut=$absenceOut)"
        }

        /**
         * Decoding is handed to the secondary constructor, so the field order lives in one place.
         */
        companion object CREATOR : Parcelable.Creator<AbsenceData> {
            override fun createFromParcel(parcel: Parcel): AbsenceData {
                return AbsenceData(parcel)
            }

            override fun newArray(size: Int): Array<AbsenceData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, data=null, message "ok" and status=200 write int 0, the string, int 1, int 200.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeAbsenceResponse> {
        override fun createFromParcel(parcel: Parcel): EmployeeAbsenceResponse {
            return EmployeeAbsenceResponse(
                if (parcel.readInt() == 0) null else AbsenceData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns a typed array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<EmployeeAbsenceResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the generated toString. The nested data prints through AbsenceData's own toString.
     */
    override fun toString(): String {
        return "ResponseEmployeeAbsence(data=$data, message=$message, status=$status)"
    }
}
