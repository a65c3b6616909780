/*
 * Shares one thread-safe flag between the code that launches external screens and the lock
 * observer.
 */
package tracking

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set before the app hands the user to another app or a system dialog (navigation, picker, permission), so that
 * the lock observer does not lock on the return from it (DI 49).
 */
class ExternalActivityTracker {
    /**
     * Starts false; compareAndSet lets a reader check the flag and clear it in one step.
     */
    val externalLaunchPending = AtomicBoolean(false)
}
