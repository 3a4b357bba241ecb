/*
 * Models one employee absence request: who is absent, the date, the location as latitude and
 * longitude strings, a note and settings such as limit distance and required photo, mapped to JSON
 * by Gson and passed between components as a Parcelable. All properties are mutable, so a request
 * can be built empty and filled field by field. writeToParcel and CREATOR.createFromParcel walk
 * the same field sequence, with isBranch last in both.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestAbsenceEmployee(
    @SerializedName("department_employee_id")
    var departmentEmployeeId: Int? = null,
    @SerializedName("cost_center_id")
    var costCenterId: Int? = null,
    @SerializedName("employee_id")
    var employeeId: Int? = null,
    @SerializedName("employee_name")
    var employeeName: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("absence_date")
    var absenceDate: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("location_name")
    var locationName: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("limit_distance")
    var limitDistance: Int? = null,
    @SerializedName("required_photo")
    var requiredPhoto: Int? = null,
    @SerializedName("schedule_participant_id")
    var scheduleParticipantId: Int? = null
) : Parcelable {
    /**
     * Builds an all-null request: the explicit null fills departmentEmployeeId and every other
     * constructor property takes its null default.
     */
    constructor() : this(null)

    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode,
     * toString, copy and componentN functions ignore it, while Gson and the parcel still carry it.
     */
    @SerializedName("is_branch")
    var isBranch: Int? = null

    /**
     * The layout follows declaration order. Each nullable Int gets a 0/1 flag before its value.
     * Strings go in directly because writeString encodes null itself. An all-null instance writes
     * 0, 0, 0, a null string, 0, five null strings, then 0, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (departmentEmployeeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(departmentEmployeeId!!)
            }

            if (costCenterId == null) writeInt(0) else {
                writeInt(1)
                writeInt(costCenterId!!)
            }

            if (employeeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(employeeId!!)
            }

            writeString(employeeName)

            if (status == null) writeInt(0) else {
                writeInt(1)
                writeInt(status!!)
            }

            writeString(absenceDate)
            writeString(latitude)
            writeString(longitude)
            writeString(locationName)
            writeString(note)

            if (limitDistance == null) writeInt(0) else {
                writeInt(1)
                writeInt(limitDistance!!)
            }

            if (requiredPhoto == null) writeInt(0) else {
                writeInt(1)
                writeInt(requiredPhoto!!)
            }

            if (scheduleParticipantId == null) writeInt(0) else {
                writeInt(1)
                writeInt(scheduleParticipantId!!)
            }

            if (isBranch == null) writeInt(0) else {
                writeInt(1)
                writeInt(isBranch!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestAbsenceEmployee> {
        override fun createFromParcel(parcel: Parcel): RequestAbsenceEmployee {
            // Named arguments are evaluated in the order written here, which is what makes each
            // read take the next value in the writer's order; reordering these lines would shift
            // every later field. For employeeId=12 and everything else null, the parcel starts 0,
            // 0, 1, 12.
            return RequestAbsenceEmployee(
                departmentEmployeeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                costCenterId = if (parcel.readInt() == 0) null else parcel.readInt(),
                employeeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                employeeName = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                absenceDate = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                locationName = parcel.readString(),
                note = parcel.readString(),
                limitDistance = if (parcel.readInt() == 0) null else parcel.readInt(),
                requiredPhoto = if (parcel.readInt() == 0) null else parcel.readInt(),
                scheduleParticipantId = if (parcel.readInt() == 0) null else parcel.readInt()
            ).apply {
                // isBranch is not a constructor parameter, so it is read after construction; this
                // read must stay last because writeToParcel writes it last.
                isBranch = if (parcel.readInt() == 0) null else parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<RequestAbsenceEmployee?> {
            return arrayOfNulls(size)
        }
    }
}
