/*
 * Returns the calling thread's ThreadLocalRandom, giving each thread its own generator.
 */
package util.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {

    override fun random(): Random = ThreadLocalRandom.current()

}
