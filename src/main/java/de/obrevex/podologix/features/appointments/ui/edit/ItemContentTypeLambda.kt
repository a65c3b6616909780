/*
 * Maps a list index to contentType applied to the item at that index in items; an index outside
 * items makes the get throw.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
