/*
 * Keeps AutoCloseables in a set guarded by lock. While isClosed is set, addCloseable closes the
 * new item at once instead of storing it.
 */
package app.lifecycle.closeable

internal class CloseableRegistry {
    private val lock = MonitorLock()

    @Volatile
    private var isClosed = false

    private val keyToCloseable = mutableMapOf<String, AutoCloseable>()

    private val closeables = mutableSetOf<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // A failing close reaches the caller wrapped in a RuntimeException.
                throw RuntimeException(e)
            }
        }
    }
}
