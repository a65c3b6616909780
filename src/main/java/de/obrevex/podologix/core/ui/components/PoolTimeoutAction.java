/*
 * Bundles small no-argument actions with one that builds and raises a connection-pool timeout
 * error. Kinds 0 to 7 behave identically: each calls the stored Action0 only when negated is false
 * and returns Unit. Every other kind builds a message naming a reader or writer connection, adds
 * the writer pool's and then the reader pool's details, and raises it through
 * BehandlungseintragCrypto.throwSqlException.
 */
package de.obrevex.podologix.core.ui.components;

import android.database.SQLException;

import kotlin.Unit;

public final class PoolTimeoutAction implements functions.Action0 {
    public final int actionKind;
    public final Object target;  // functions.Action0 or the room connection pool
    /**
     * For kinds 0 to 7, true suppresses the call; in the pool branch it selects the word reader
     * instead of writer.
     */
    public final boolean negated;

    // kinds 0 to 7: run the target action unless negated
    // kind 8: report a connection pool timeout
    public PoolTimeoutAction(final boolean negated,
                             final functions.Action0 target,
                             final int actionKind) {
        this.actionKind = actionKind;
        this.negated = negated;
        this.target = target;
    }

    /**
     * Always sets kind 8; the Action0 constructor reaches the same branch only with a kind outside
     * 0 to 7.
     */
    public PoolTimeoutAction(final androidx.room.coroutines.i_2 target0,
                             final boolean negated) {
        this.actionKind = 8;
        this.target = target0;
        this.negated = negated;
    }

    @Override
    public final Object invoke() {
        switch (actionKind) {
            case 0:
            {
                // With negated true this branch does nothing and still returns Unit.
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 1:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 2:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 3:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 4:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 5:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 6:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            case 7:
            {
                if (!negated) {
                    ((functions.Action0) target).invoke();
                }
                break;
            }
            // Reached by kind 8 and by any other value outside 0 to 7, negatives included; target
            // must then be the pool object or this cast throws ClassCastException.
            default: {
                androidx.room.coroutines.i_2 pool =
                        (androidx.room.coroutines.i_2) target;

                // negated false yields "Timed out attempting to acquire a writer connection.",
                // negated true the same with reader.
                String label = negated ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + label + " connection.");
                // Order is fixed: writer heading, the builder handed to pool.o.d, then reader
                // heading and newline, then pool.n.d on the same builder.
                sb.append("\n\nWriter pool:\n");
                pool.o.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.n.d(sb);
                String message = sb.toString();
                try {
                    // The resulting SQLException is caught, printed and rethrown here, so the
                    // caller sees the timeout.
                    util.BehandlungseintragCrypto.throwSqlException(5, message);
                    throw null; // never reached
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        }
        // Only kinds 0 to 7 reach this return; the pool branch leaves by an exception in every
        // case.
        return Unit.INSTANCE;
    }
}
