// Layer for obfuscated library names (README): R8's name of Dagger's MapBuilder; `e` is its contributions map
// (the real field is private, so the map is held here).
package J

/**
 * Unlike Dagger's MapBuilder, this offers no put, putAll or build.
 */
class g_2(expectedSize: Int) {
    @JvmField
    val e: LinkedHashMap<Any?, Any?> = LinkedHashMap(maxOf(expectedSize * 4 / 3 + 1, 16))
}
