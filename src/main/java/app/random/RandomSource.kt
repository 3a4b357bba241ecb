/*
 * Defines a source of random ints whose default delegates to a platform-supplied generator, and
 * keeps that default a single shared instance across Java serialization.
 */
package app.random

import java.io.Serializable
import platform.PlatformImplementations

abstract class RandomSource {
    abstract fun nextInt(): Int

    class Default(marker: Int) : RandomSource(), Serializable {
        override fun nextInt(): Int {
            // Reads SYSTEM at each call, so every Default instance shares one generator.
            return SYSTEM.nextInt()
        }

        // Serializes as a stand-in that resolves back to the shared default instance
        private fun writeReplace(): Any {
            return Serialized
        }

        object Serialized : Serializable {
            private fun readResolve(): Any {
                return DEFAULT_SOURCE
            }
        }
    }

    companion object {
        val SYSTEM: RandomSource = PlatformImplementations.instance.defaultRandom()
        val DEFAULT_SOURCE: Default = Default(0)
    }
}
