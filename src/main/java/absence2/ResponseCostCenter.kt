/*
 * Wraps a server response that holds a list of cost centers, a message and a status code, mapped
 * by Gson and made Parcelable. The outer writeToParcel passes each list element to
 * CostCenter.writeToParcel. The outer Parcel constructor reads elements back through
 * CostCenter.createFromParcel, so each cost center's fields sit inline in the parcel with no
 * marker between items.
 */
package absence2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseCostCenter(
    @SerializedName("data")
    val data: List<CostCenter>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    // The list is stored as a presence flag, its size and then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CostCenter.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * With two cost centers, message "ok" and status 200, the parcel holds 1, 2, item one, item
     * two, "ok", 1, 200. An empty list writes 1, 0 and reads back as an empty list, while null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Elements go out in list order, and the constructor's List(size) builder reads them
            // in the same order, so the order is kept.
            for (costCenter in data) {
                costCenter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        // Uses the same presence flag as the list, so a null status reads back as null and not 0.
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

    companion object CREATOR : Parcelable.Creator<ResponseCostCenter> {
        override fun createFromParcel(parcel: Parcel): ResponseCostCenter {
            return ResponseCostCenter(parcel)
        }

        override fun newArray(size: Int): Array<ResponseCostCenter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes one cost center entry inside the response list.
     */
    data class CostCenter(
        @SerializedName("cost_center_id")
        val costCenterId: Int? = null,

        @SerializedName("department_employee_id")
        val departmentEmployeeId: Int? = null,

        @SerializedName("cost_center_name")
        val costCenterName: String? = null,

        @SerializedName("is_default")
        val isDefault: Boolean? = null
    ) : Parcelable {
        /**
         * Reads costCenterId, departmentEmployeeId, costCenterName and isDefault in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (costCenterId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(costCenterId)
            }
            if (departmentEmployeeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(departmentEmployeeId)
            }
            parcel.writeString(costCenterName)
            // isDefault is stored as two ints: true writes 1, 1, false writes 1, 0, and null
            // writes only 0. The constructor reads the flag first and only then turns the second
            // int into a Boolean.
            if (isDefault == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDefault) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer class's Parcel constructor calls this creator directly for each element.
         */
        companion object CREATOR : Parcelable.Creator<CostCenter> {
            override fun createFromParcel(parcel: Parcel): CostCenter {
                return CostCenter(parcel)
            }

            override fun newArray(size: Int): Array<CostCenter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
