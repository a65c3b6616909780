/*
 * Turns an item-based contentType function into an index-based one; an index outside items throws.
 */
package de.obrevex.podologix.features.customers.ui.list

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
