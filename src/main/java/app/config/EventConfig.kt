/*
 * Holds keyword entries read from a JSON object in one shared companion set, and hands that set
 * out through accessors guarded by CrashHandler. ConfigParser.parseConfigs walks each top-level
 * key, reads the nested "k" and "v" strings, and adds an EventConfig to listeners when "k" is
 * non-empty. getListeners returns that same live set, and copyListeners returns a HashSet snapshot
 * of it. Each accessor returns null once CrashHandler.isReported is true for its receiver, and
 * reports any throwable it catches before returning null.
 */
package app.config

import crash.report.CrashHandler
import hi.n
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

class EventConfig(
    @JvmField val key: String,
    @JvmField val keywords: List<String>,
    @JvmField val value: String,
) {
    /**
     * Returns null instead of the key once CrashHandler.isReported is true for this instance.
     */
    fun getKey(): String? {
        if (CrashHandler.isReported(this)) return null
        return try {
            key
        } catch (throwable: Throwable) {
            CrashHandler.reportCrash(this, throwable)
            null
        }
    }

    companion object {
        @JvmField
        val parser = ConfigParser()
        @JvmField
        val listeners = CopyOnWriteArraySet<EventConfig>()

        @JvmStatic
        fun getListeners(): CopyOnWriteArraySet<EventConfig>? {
            if (CrashHandler.isReported(EventConfig::class.java)) return null
            return try {
                listeners
            } catch (throwable: Throwable) {
                CrashHandler.reportCrash(EventConfig::class.java, throwable)
                null
            }
        }

        /**
         * Gives callers their own HashSet, so changes to it never reach listeners.
         */
        @JvmStatic
        fun copyListeners(): HashSet<EventConfig>? {
            if (CrashHandler.isReported(EventConfig::class.java)) return null
            return try {
                parser.javaClass
                // If getListeners returns null, the !! throws, and the catch turns that into a
                // reported null.
                HashSet(getListeners()!!)
            } catch (throwable: Throwable) {
                CrashHandler.reportCrash(EventConfig::class.java, throwable)
                null
            }
        }
    }

    class ConfigParser {
        fun parseConfigs(jsonObject: JSONObject) {
            val keyIterator: MutableIterator<String> = jsonObject.keys() as MutableIterator<String>
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                // A key whose value is not a JSON object yields null here and is skipped. For
                // example, {"a":{"k":"x,y","v":"1"},"b":5} adds one entry, for "a".
                val configData = jsonObject.optJSONObject(key)
                if (configData != null) {
                    // With org.json, optString yields an empty string for a missing "k", so that
                    // entry fails the isNotEmpty check. A missing "v" does not stop the entry.
                    val keysString = configData.optString("k")
                    val value = configData.optString("v")
                    if (keysString.isNotEmpty()) {
                        getListeners()!!.add(
                            EventConfig(
                                key,
                                n.N0(keysString, *arrayOf(",")),
                                value
                            )
                        )
                    }
                }
            }
        }
    }
}
