/*
 * Models a response that carries interest names and a pusher configuration, plus a message and a
 * status, and makes every level Parcelable. Each writeToParcel writes its fields in declaration
 * order, and each parcel constructor reads them back in that same order, so the two must change
 * together. Nested objects are written and read through their own writer and CREATOR.
 */
package app.beams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Nullable nested values are written after an int flag: 0 for null, 1 when present.
data class ResponseBeams (
    @SerializedName("data") val `data`: DataBeam? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {

    data class DataBeam (
        @SerializedName("interests") val interests: List<String>? = null,
        @SerializedName("pusher_config") val pusherConfig: PusherConfig? = null
    ) : Parcelable {

        /**
         * Holds two nullable strings, written and read as instance and then secret.
         */
        data class PusherConfig (
            @SerializedName("instance") val instance: String? = null,
            @SerializedName("secret") val secret: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(instance)
                parcel.writeString(secret)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android rebuilds a Parcelable through a static field named CREATOR, which this
             * companion provides.
             */
            companion object CREATOR : Parcelable.Creator<PusherConfig> {
                override fun createFromParcel(parcel: Parcel): PusherConfig {
                    return PusherConfig(parcel)
                }

                override fun newArray(size: Int): Array<PusherConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the interest list, then the presence flag, and reads the config only when that
         * flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else PusherConfig.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list is written with Parcel's own null marker, so createStringArrayList reads
            // it back as null without a separate flag.
            parcel.writeStringList(interests)
            if (pusherConfig == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                pusherConfig.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataBeam> {
            override fun createFromParcel(parcel: Parcel): DataBeam {
                return DataBeam(parcel)
            }

            override fun newArray(size: Int): Array<DataBeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Status is also read through a flag: a written 1 followed by 200 gives status 200, while a
     * lone 0 gives null and consumes no further int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DataBeam.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(message)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing the flag before the value keeps a status of 0 distinct from a missing
            // status.
            out.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseBeams> {
        override fun createFromParcel(parcel: Parcel): ResponseBeams {
            return ResponseBeams(parcel)
        }

        override fun newArray(size: Int): Array<ResponseBeams?> {
            return arrayOfNulls(size)
        }
    }
}
