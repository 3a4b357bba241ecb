/*
 * Carries a Gson-parsed reply whose entries each hold a code, a name, a description and an
 * ng_spec_ki_id, and makes it Parcelable. The parcel layout is the list presence flag, then its
 * size and items, then message and the nullable status. Each item writes three strings and then
 * its id through the presence-flag helpers. The Parcel constructors read these back in that same
 * order.
 */
package api.response2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// A nullable Int is written as a presence flag (0 = null, 1 = value follows) and then the value.
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Uses the same flag-then-value form as the schedule reply. Because it is private to this file,
 * this file keeps its own copy of the helper.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

data class SpeckKiResponse(
    @SerializedName("data")
    val `data`: List<SpeckKiData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * The list flag is read first. When the flag is 0, neither a size nor any items are read, and
     * data stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<SpeckKiData>(size)
            for (i in 0 until size) {
                list.add(SpeckKiData.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readNullableInt()
    ) {
    }

    override fun toString(): String {
        return "ResponseSpeckKi(data=$data, message=$message, status=$status)"
    }

    /**
     * A null list writes only 0. Otherwise the flag 1, the size and then each item are written,
     * and the constructor above relies on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeNullableInt(status)
    }

    data class SpeckKiData(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("ng_spec_ki_id")
        val ngSpecKiId: Int? = null
    ) : Parcelable {
        /**
         * The argument order must match writeToParcel: code, name, description, then the id.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readNullableInt()
        ) {
        }

        override fun toString(): String {
            return "DataSpeckKi(code=$code, name=$name, description=$description, ngSpecKiId=$ngSpecKiId)"
        }

        /**
         * For code "A", a null name, a null description and id 7, this writes three strings
         * followed by the ints 1, 7.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeNullableInt(ngSpecKiId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SpeckKiData> {
            override fun createFromParcel(parcel: Parcel): SpeckKiData {
                return SpeckKiData(parcel)
            }

            override fun newArray(size: Int): Array<SpeckKiData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild a SpeckKiResponse from a Parcel. It delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<SpeckKiResponse> {
        override fun createFromParcel(parcel: Parcel): SpeckKiResponse {
            return SpeckKiResponse(parcel)
        }

        override fun newArray(size: Int): Array<SpeckKiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
