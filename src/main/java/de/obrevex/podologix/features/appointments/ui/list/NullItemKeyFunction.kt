/*
 * Content type function that returns null for any item.
 */
package de.obrevex.podologix.features.appointments.ui.list

internal object NullItemKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
