/*
 * Maps every input, null included, to null, so all items get the same null result.
 */
package de.obrevex.podologix.features.appointments.ui.edit

object NullItemKeyLambda : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
