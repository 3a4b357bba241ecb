/*
 * Describes a user's group membership, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. The two names are written as strings and the two ids as
 * flag-and-value pairs, and the constructor reads them back in the same order.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserGroup(
    @SerializedName("groups_name")
    val groupsName :String? = null,
    @SerializedName("groups_code")
    val groupsCode : String? = null,
    @SerializedName("user_group_id")
    val userGroupId: Int? = null,
    @SerializedName("groups_id")
    val groupsId: Int? = null
) : Parcelable {
    /**
     * Reads groupsName, groupsCode, then the userGroupId and groupsId pairs. For userGroupId null
     * and groupsId 7, the ints read after the strings are 0, then 1, 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings come first and need no flag because writeString encodes null itself.
        parcel.writeString(groupsName)
        parcel.writeString(groupsCode)
        if (userGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userGroupId)
        }
        if (groupsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupsId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGroup> {
        override fun createFromParcel(parcel: Parcel): UserGroup {
            return UserGroup(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserGroup?> {
            return arrayOfNulls(size)
        }
    }
}
