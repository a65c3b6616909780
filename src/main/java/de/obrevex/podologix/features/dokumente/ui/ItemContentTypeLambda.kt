package de.obrevex.podologix.features.dokumente.ui

/**
 * Inhaltstyp-Lambda einer Lazy-Liste: liefert den Inhaltstyp des Eintrags am Index.
 */
internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any?
{
    /**
     * Throws if index is outside items; indices must come from the same list.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
