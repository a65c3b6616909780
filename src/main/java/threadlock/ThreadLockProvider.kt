/*
 * Hands out one ReentrantLock per key from the shared ReviewState.threadLocks map, creating and
 * storing it on the first request.
 */
package threadlock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

object ThreadLockProvider {
    internal fun getThreadLock(k: String): Lock {
        val hashMap = ReviewState.threadLocks
        // Synchronizing on the map makes lookup and insertion atomic, so concurrent first callers
        // for a key get the same lock.
        synchronized(hashMap) {
            val returnValue = hashMap[k]
            when {
                returnValue == null -> {
                    val reentrantLock = ReentrantLock()
                    hashMap[k] = reentrantLock
                    return reentrantLock
                }
                else -> {
                    return returnValue as Lock
                }
            }
        }
    }
}
