/*
 * Supplies RandomSourceBase with a Random obtained from implStorage afresh on every read of impl.
 */
package app.random

import java.util.Random

class RandomHolder : RandomSourceBase() {
    val implStorage = ImplStorage()
    override val impl: Random
        get() = implStorage.get()
}
