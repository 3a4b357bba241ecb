/*
 * Maps keys to weakly held CacheEntry objects, so an entry can be collected while its key stays in
 * the map.
 */
package image.cache

import java.lang.ref.WeakReference
import java.util.HashMap

class ImageVectorCache {
    /**
     * A collected entry leaves its key mapped to a WeakReference whose get() returns null.
     */
    val entries = HashMap<Any, WeakReference<CacheEntry>>()

    // Entries hold no state: any two entries compare equal.
    class CacheEntry {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "ImageVectorEntry(imageVector=null, configFlags=0)"
        }
    }
}
