package helper

import android.os.Parcel

/**
 * The parcel writes the hand-written Parcelables share: a present-flag followed by the value.
 */
object ParcelWriter {
    /** Writes [flag] and then [value], the layout the readers expect for a present Int. */
    @JvmStatic
    fun writeFlaggedInt(parcel: Parcel, flag: Int, value: Int?) {
        parcel.writeInt(flag)
        parcel.writeInt(value!!)
    }

    /** Writes [flag] and the list size, and returns the iterator over the elements to write next. */
    @JvmStatic
    fun writeListHeader(parcel: Parcel, flag: Int, list: List<*>): Iterator<*> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    /** Joins the parts' texts in order, a null part as "null". */
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    /** A builder that starts with [prefix], for the toString()s that append to it. */
    @JvmStatic
    fun startBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
