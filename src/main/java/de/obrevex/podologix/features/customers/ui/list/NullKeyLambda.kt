/*
 * Shared function that ignores its argument and always returns null.
 */
package de.obrevex.podologix.features.customers.ui.list

object NullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
