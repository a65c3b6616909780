/*
 * Collects the coroutine dispatchers in one object, each handing on a standard kotlinx dispatcher
 * unchanged.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its work on: database and file work on [io]. */
object AppDispatchers {
    /**
     * Dispatchers.IO uses a shared pool that is meant for blocking calls.
     */
    val io: CoroutineDispatcher = Dispatchers.IO

    /** CPU work such as drawing a PDF. */
    val Default: CoroutineDispatcher = Dispatchers.Default
}
