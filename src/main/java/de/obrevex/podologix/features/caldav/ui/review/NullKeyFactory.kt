/*
 * Stateless function returning null for any item, including null.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal object NullKeyFactory : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
