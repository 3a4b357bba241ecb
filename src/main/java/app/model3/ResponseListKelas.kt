/*
 * Models a JSON reply carrying a list of class entries with a message and status code.
 * @SerializedName sets the JSON keys, so courseModel and departmentLevelName read the keys model
 * and detail. Each entry is Parcelable, and is written and read field by field in one fixed order.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseListKelas(
    @SerializedName("data")
    val `data`: List<DataKelas>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    data class DataKelas(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("model")
        val courseModel: String? = null,
        @SerializedName("detail")
        val departmentLevelName: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("id")
        val id: Int? = null
    ): Parcelable {
        /**
         * Reads in the same order writeToParcel writes: four strings, then the id marker. A
         * written id of 7 gives 1 then 7, while a 0 marker returns null without a second read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(courseModel)
            parcel.writeString(departmentLevelName)
            parcel.writeString(name)
            // A leading 0 marks a null id, a leading 1 is followed by the value
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up CREATOR to rebuild entries; newArray only allocates a null-filled array
         * of the given size.
         */
        companion object CREATOR : Parcelable.Creator<DataKelas> {
            override fun createFromParcel(parcel: Parcel): DataKelas {
                return DataKelas(parcel)
            }

            override fun newArray(size: Int): Array<DataKelas?> {
                return arrayOfNulls(size)
            }
        }
    }
}
