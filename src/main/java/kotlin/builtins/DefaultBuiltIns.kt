/*
 * A single shared built-ins object, initialized once without additional features.
 */
package kotlin.builtins

import storage.ModuleName

object DefaultBuiltIns : KotlinBuiltIns(ModuleName("DefaultBuiltIns")) {
    init {
        initialize(isAdditionalBuiltInsFeaturesSupported = false)
    }
}
