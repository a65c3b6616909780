package de.obrevex.podologix.features.customers.ui.detail

/**
 * Maps an item index to the key that [key] gives for the item at that index.
 */
class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException. The key is computed on every call,
     * not cached.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
