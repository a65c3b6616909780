/*
 * Content-type function that yields null for any argument, so every entry shares one type.
 */
package de.obrevex.podologix.features.treatments.ui.list

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(
        it: Any?,
    ) = null
}
