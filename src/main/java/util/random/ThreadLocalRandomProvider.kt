/*
 * Supplies a Random per call by casting the value taken from randomPool.
 */
package util.random

import threads.ThreadLocalPool
import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    @JvmField
    val randomPool = ThreadLocalPool(2)

    override fun getRandom(): Random = randomPool.get() as Random
}
