/*
 * Adapts a per-item key function to the index-based key form of lazy lists.
 */
package de.obrevex.podologix.features.appointments.ui.list

internal class ItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
