package de.obrevex.podologix.features.dokumente.ui

/**
 * Lambda, die fuer jedes Argument `null` liefert.
 */
internal object NullResultLambda : (Any?) -> Nothing?
{
    /**
     * Ignores its argument, so it suits any caller needing a per-item lambda that always yields
     * null.
     */
    override fun invoke(ignored: Any?): Nothing? = null
}
