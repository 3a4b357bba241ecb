/*
 * Carries three body measurements as nullable strings, which Gson fills from JSON keys, and passes
 * them between Android components as a Parcelable. Parcel strings already encode null, so no
 * presence flags are needed. The parcel constructor reads the three strings in the order that
 * writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalDevelopment(
        @SerializedName("lingkar_kepala")
        val lingkarKepala: String? = null,
        @SerializedName("berat_badan")
        val beratBadan: String? = null,
        @SerializedName("tinggi_badan")
        val tinggiBadan: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lingkarKepala)
        out.writeString(beratBadan)
        out.writeString(tinggiBadan)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PhysicalDevelopment> {
        override fun createFromParcel(parcel: Parcel): PhysicalDevelopment {
            return PhysicalDevelopment(parcel)
        }

        override fun newArray(size: Int): Array<PhysicalDevelopment?> {
            return arrayOfNulls(size)
        }
    }


}
