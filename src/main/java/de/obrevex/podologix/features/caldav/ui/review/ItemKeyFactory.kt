/*
 * Maps an index to the key of items[index].
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class ItemKeyFactory<T>(val key: (T) -> Any, val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
