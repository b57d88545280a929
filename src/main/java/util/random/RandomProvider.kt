package util.random

import java.util.Random

/** Gives the java.util.Random that random numbers are taken from. */
abstract class RandomProvider {
    /**
     * Each implementation decides whether callers share one Random.
     */
    abstract fun getRandom(): Random
}
