/*
 * Holds a server response listing student relations, mapped from JSON by Gson through the
 * SerializedName keys, and lets it travel between Android components as a Parcelable. Each class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in exactly the
 * same order, so the two must be changed together. Nested DataRelation and Student values are
 * written inline inside the outer parcel rather than as separate objects.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, and each null survives the parcel round trip.
 */
data class ResponseRelationStudent(
    @SerializedName("data")
    val data: List<DataRelation>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order: the data flag, then a count and that many DataRelation
     * records, then message, then the status flag and value. For example, data of two items and
     * status 5 arrives as 1, 2, item, item, message, 1, 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // A present but empty list is read as size 0 and rebuilt as an empty list, not null,
            // so null and empty stay distinct.
            val size = parcel.readInt()
            ArrayList<DataRelation>(size).apply {
                repeat(size) { add(DataRelation.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many DataRelation records to
            // consume.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString carries null itself, so message needs no presence flag.
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the name CREATOR when rebuilding instances, and DataRelation is
     * rebuilt through its own CREATOR in the same way.
     */
    companion object CREATOR : Parcelable.Creator<ResponseRelationStudent> {
        override fun createFromParcel(parcel: Parcel): ResponseRelationStudent {
            return ResponseRelationStudent(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ResponseRelationStudent?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One relation record. Its student is a nested Parcelable written inline, while objectJson is
     * kept as a plain string.
     */
    data class DataRelation(
        @SerializedName("user_relation_id")
        val userRelationId: Int? = null,
        @SerializedName("users_id")
        val usersId: Int? = null,
        @SerializedName("object_id")
        val objectId: Int? = null,
        @SerializedName("ng_student")
        val student: Student? = null,
        @SerializedName("client_id")
        val clientId: Int? = null,
        @SerializedName("object")
        val objectJson: String? = null,
        @SerializedName("status")
        val status: Int? = null
    ) : Parcelable {
        /**
         * Each flag is read before its value, in field order. The Student branch delegates to
         * Student.CREATOR, which must consume exactly what Student.writeToParcel wrote, or every
         * later field is misread.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Student.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        // Nullable values are written as a 0/1 presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (userRelationId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(userRelationId)
            }
            if (usersId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(usersId)
            }
            if (objectId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(objectId)
            }
            // The nested Student writes its own fields right here, between objectId and clientId,
            // matching where the constructor reads them.
            if (student == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                student.writeToParcel(parcel, flags)
            }
            if (clientId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(clientId)
            }
            // objectJson, like message, is written with writeString and so has no flag.
            parcel.writeString(objectJson)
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

        companion object CREATOR : Parcelable.Creator<DataRelation> {
            override fun createFromParcel(parcel: Parcel): DataRelation {
                return DataRelation(parcel)
            }

            override fun newArray(size: Int): Array<DataRelation?> {
                return arrayOfNulls(size)
            }
        }

    }
}
