/*
 * Clears FileProvider's static cache of parsed roots so each test starts with none.
 */
package de.obrevex.podologix.testing

import androidx.core.content.FileProvider

/**
 * FileProvider keeps the roots it parsed in a static map, while each Robolectric test gets a new data folder:
 * tests that share files through the provider forget the previous test's roots first.
 */
fun clearFileProviderPaths() {
    // Reads the private static field by reflection; get(null) works because it is static.
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
    // Cleared under the map's own lock.
    synchronized(cache) { cache.clear() }
}
