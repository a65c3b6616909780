/*
 * Maps a list index to key applied to the item at that index in items; an out-of-range index
 * throws.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
