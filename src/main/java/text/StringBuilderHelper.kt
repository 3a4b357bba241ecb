package text

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads list elements from a parcel, the counterpart of helper.ParcelWriter.writeListHeader.
 */
object StringBuilderHelper {
    /** Reads one element with [creator] into [list] and returns [index] advanced by [step]. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
