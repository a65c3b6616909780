/*
 * Every call fetches ThreadLocalRandom.current() anew rather than caching it, so each calling
 * thread draws from its own generator and one instance can be shared across threads. Bounds follow
 * ThreadLocalRandom: until is exclusive, and an empty or invalid range throws
 * IllegalArgumentException.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.DelegatingRandom

/**
 * Random source backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : DelegatingRandom() {
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun delegate(): Random = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
