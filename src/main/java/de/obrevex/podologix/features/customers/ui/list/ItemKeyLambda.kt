/*
 * Index-based wrapper that returns key(items[index]), which must be non-null.
 */
package de.obrevex.podologix.features.customers.ui.list

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
