// R8 merged small app lambdas (int-switch constructor) into caldav.CalDavPublisherAdapter. Only the kind that a
// caller builds is written: 1, the CalDAV service that CalDavActions asks for (DI 56).
package caldav

import de.obrevex.podologix.core.sync.caldav.CalDavSyncService

/**
 * A no-argument function that returns target as a CalDavSyncService; nothing is checked until it
 * is invoked.
 */
class CalDavPublisherAdapter(private val target: Any, private val kind: Int) : () -> CalDavSyncService {
    override fun invoke(): CalDavSyncService = when (kind) {
        // Only kind 1 yields a service, and a target of another type then throws
        // ClassCastException. Any other kind throws IllegalArgumentException.
        1 -> target as CalDavSyncService
        else -> throw IllegalArgumentException("Unbekannte Lambda-Art $kind")
    }
}
