/*
 * Stateless singleton that fits any (Any?) -> Any? slot and ignores its argument.
 */
package de.obrevex.podologix.features.customers.ui.detail

/**
 * Always returns null.
 */
object NullResultFunction : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = null
}
