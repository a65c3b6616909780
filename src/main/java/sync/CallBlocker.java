package sync;

import androidx.room.h0_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Zählt aktive Blockierungen. Sobald blocked gesetzt ist, werden keine neuen Blockierungen mehr angenommen.
public final class CallBlocker {
    public final AtomicInteger blockCount = new AtomicInteger(0); // Zählt die Anfragen zum Blockieren
    public final AtomicBoolean blocked = new AtomicBoolean(false); // Markiert, ob keine weiteren Blockierungen angenommen werden

    public CallBlocker(h0_2 owner) {}

/**
 * Thread-safe method to acquire the block.
 * @return true if blocking was done
*/ 
    public final boolean acquire() {
        // The lock makes the blocked check and the increment one step with respect to other
        // acquire and release calls on this instance.
        synchronized (this) {
            if (blocked.get()) {
                return false; // Wenn bereits blockiert, wird kein weiterer Aufruf akzeptiert
            }
            this.blockCount.incrementAndGet(); // Blockierung aktivieren
            return true;
        }
    }
    
 /**
 * Thread-safe method to release the acquired block.
 * If you're releasing a block but you never acquired/blocked one before first, this will throw an IllegalStateException.
 */
    public final void release() {
        synchronized (this) {
            // The count is decremented before it is checked, so a release with no matching acquire
            // takes it from 0 to -1 and throws.
            this.blockCount.decrementAndGet(); // Blockierung aufheben
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.".toString());
            }
        }
    }

}
