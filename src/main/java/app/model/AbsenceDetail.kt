/*
 * Holds three nullable absence counts that Gson fills from JSON keys, and passes them between
 * Android components as a Parcelable. The parcel constructor must read the fields in the same
 * order that writeToParcel writes them, each as a presence flag followed by the value when
 * present. CREATOR rebuilds instances through that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbsenceDetail(
        @SerializedName("total_sakit")
        val totalSakit: Int? = null,
        @SerializedName("tanpa_keterangan")
        val tanpaKeterangan: Int? = null,
        @SerializedName("total_izin")
        val totalIzin: Int? = null
) : Parcelable {
    /**
     * Each flag is read first: a 0 gives null and reads no value, and any other flag reads the
     * next int; for example the ints 1, 4, 0, 1, 2 give totalSakit 4, tanpaKeterangan null and
     * totalIzin 2.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (totalSakit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSakit)
        }
        if (tanpaKeterangan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tanpaKeterangan)
        }
        if (totalIzin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalIzin)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbsenceDetail> {
        override fun createFromParcel(parcel: Parcel): AbsenceDetail {
            return AbsenceDetail(parcel)
        }

        override fun newArray(size: Int): Array<AbsenceDetail?> {
            return arrayOfNulls(size)
        }
    }

}
